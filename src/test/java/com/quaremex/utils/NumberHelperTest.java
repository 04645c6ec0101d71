/*
 * Fixes how the number helper parses text and numbers with fallbacks, formats decimals, and does
 * null-tolerant arithmetic. All double results are compared with zero tolerance.
 */
package com.quaremex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberHelperTest {

    @Test
    public void formatsAndParses() {
        assertEquals(Integer.valueOf(12), NumberHelper.parseInt("12"));
        // A double is truncated toward zero, so 2.5 gives 2.
        assertEquals(Integer.valueOf(2), NumberHelper.parseInt(2.5));
        // A non-numeric or blank string returns the supplied default instead of throwing.
        assertEquals(Integer.valueOf(7), NumberHelper.parseInt("abc", 7));
        assertEquals(Integer.valueOf(7), NumberHelper.parseInt(" ", 7));
        assertEquals(Long.valueOf(123456789012L), NumberHelper.parseLong(" 123456789012 "));
        // Rounds to four places: 1.123456 becomes 1.1235.
        assertEquals(1.1235, NumberHelper.parseDouble("1.123456"), 0);
        assertEquals(1.12f, NumberHelper.parseFloat("1.1234", 2), 0);
        assertEquals("1.5", NumberHelper.parseFormatStr(1.5));
        // Trailing zeros are removed, so "3.0" prints as "3".
        assertEquals("3", NumberHelper.parseFormatValue("3.0", "-"));
        assertEquals("3.1", NumberHelper.parseCurrency("3.10"));
        assertEquals("012.50", NumberHelper.parseFormatStr("12.5", "000.00"));
    }

    @Test
    public void arithmetic() {
        // An exact 1.32 with zero tolerance shows that the sum is rounded, not left with binary
        // floating-point error.
        assertEquals(1.32, NumberHelper.add(1.1, 0.22), 0);
        // A null operand counts as 0, so null + 2 + 3 = 5, and null × 5 = 0.
        assertEquals(Integer.valueOf(5), NumberHelper.addInt(null, 2, 3));
        assertEquals(3.3, NumberHelper.mulDouble(1.1, 3.0), 0);
        assertEquals(Integer.valueOf(0), NumberHelper.mulInt(null, 5));
        assertEquals(Long.valueOf(10L), NumberHelper.subLong(10L, null));
        assertEquals(0.3333, NumberHelper.dev(1.0, 3.0), 0);
        // Integer division truncates, so 7 / 2 gives 3; a null divisor returns the dividend
        // unchanged.
        assertEquals(Integer.valueOf(3), NumberHelper.devInt(7, 2));
        assertEquals(Integer.valueOf(7), NumberHelper.devInt(7, null));
    }
}
