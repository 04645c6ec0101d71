/*
 * Exercises the reflective object helper on two small beans. The helper builds nested containers
 * from a path, tests emptiness, and collects bean properties into lists, maps and arrays. It also
 * reads properties with defaults and clones objects. Meter is also reused by the JSON helper
 * tests.
 */
package com.quaremex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ObjectHelperTest {

    /**
     * Plain bean with a no-argument constructor and getter/setter pairs, so the reflective helpers
     * can create it and read "addr" and "jbs" by name.
     */
    public static class Meter {
        private String addr;
        private String jbs;

        public Meter() {
        }

        public Meter(String addr, String jbs) {
            this.addr = addr;
            this.jbs = jbs;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getJbs() {
            return jbs;
        }

        public void setJbs(String jbs) {
            this.jbs = jbs;
        }
    }

    /**
     * Holds a map of lists so newObject can be tested on a keyed, nested path.
     */
    public static class Route {
        private Map<String, List<String>> lists;

        public Map<String, List<String>> getLists() {
            return lists;
        }

        public void setLists(Map<String, List<String>> lists) {
            this.lists = lists;
        }
    }

    @Test
    public void newObjectFillsAMapOfLists() throws Exception {
        Route route = new Route();
        // For "lists[a]", newObject creates the missing map and a list under key "a", then returns
        // that same list.
        Object made = ObjectHelper.newObject(route, "lists[a]");
        assertTrue(made instanceof List);
        assertSame(made, route.getLists().get("a"));
    }

    @Test
    public void emptyChecksAndDefaults() {
        // These four cases show the two checks are not opposites: (" ", "x") is false for both.
        assertTrue(ObjectHelper.isEmptyValue(null, " "));
        assertFalse(ObjectHelper.isEmptyValue(" ", "x"));
        assertTrue(ObjectHelper.isNotEmptyValue("a", 1));
        assertFalse(ObjectHelper.isNotEmptyValue("a", " "));
        // Null and "" are skipped, so the first non-empty value, "x", is returned.
        assertEquals("x", ObjectHelper.convertEmptyToValue(null, "", "x"));
        assertEquals("", ObjectHelper.trimNullToEmpty(null));
        assertEquals("a", ObjectHelper.trimNullToEmpty(" a "));
        // Left-pads with zeros to the given width: 7 at width 3 becomes "007".
        assertEquals("007", ObjectHelper.getPointValue(7, 3));
    }

    @Test
    public void listMapAndArrayConversions() {
        List<Meter> meters = Arrays.asList(new Meter("1907090020", "1.5"), new Meter("1907090021", null));
        assertEquals(Arrays.asList("1907090020", "1907090021"), ObjectHelper.parseForList(meters, "addr"));
        // Joins the named properties with the separator and renders a null property as empty:
        // "1907090021-".
        assertEquals(Arrays.asList("1907090020-1.5", "1907090021-"), ObjectHelper.parseForList(meters, "-", "addr", "jbs"));
        // The map is keyed by each bean's property value, so the two distinct addresses give two
        // entries.
        assertEquals(2, ObjectHelper.parseForMap(meters, "addr").size());
        assertTrue(ObjectHelper.parseForMap(meters, "addr").containsKey("1907090021"));
        String[] addrs = ObjectHelper.parseArray(meters, "addr");
        assertArrayEquals(new String[] {"1907090020", "1907090021"}, addrs);
        // convertArray is overloaded both ways, array to list and list to array, keeping element
        // order.
        assertEquals(Arrays.asList(addrs), ObjectHelper.convertArray(addrs));
        assertArrayEquals(addrs, ObjectHelper.convertArray(Arrays.asList(addrs)));
    }

    @Test
    public void beanPropertiesAndClone() {
        Meter meter = new Meter("1907090020", "1.5");
        assertEquals("1.5", ObjectHelper.getPropertyValue(meter, "jbs"));
        // The default "0" is returned because the bean's jbs is null.
        assertEquals("0", ObjectHelper.getPropertyValue(new Meter(), "jbs", "0"));
        // The clone is a distinct instance with the same property values.
        Meter copy = ObjectHelper.clone(meter);
        assertNotSame(meter, copy);
        assertEquals("1907090020", copy.getAddr());
    }
}
