/*
 * Checks that a bean round-trips through JSON text as a single object, a list and an array.
 */
package com.quaremex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quaremex.utils.ObjectHelperTest.Meter;
import org.junit.Test;

public class JsonHelperTest {

    @Test
    public void objectsToJsonAndBack() {
        String json = JsonHelper.convertObjectToString(new Meter("1907090020", "1.5"));
        assertEquals("1.5", JsonHelper.convertStringToObject(Meter.class, json).getJbs());
        assertEquals("1907090020", JsonHelper.convertStringToList(Meter.class, "[" + json + "]").get(0).getAddr());
        assertEquals(2, JsonHelper.convertStringToArray(Meter.class, "[" + json + "," + json + "]").length);
        // Unparseable text yields null rather than an exception, and so does serialising null.
        assertNull(JsonHelper.convertStringToList(Meter.class, "not json"));
        assertNull(JsonHelper.convertObjectToString(null));
    }
}
