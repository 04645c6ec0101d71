/*
 * Pins down how the date helper parses loosely written date text and how it moves timestamps to
 * period starts or by whole units. It also fixes how whole days and signed seconds are measured
 * between two timestamps.
 */
package com.quaremex.utils;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import org.junit.Test;

public class DateHelperTest {

    @Test
    public void formatsTextWithSeparators() {
        // Single-digit fields are zero-padded, the time part is dropped, and "/" is accepted as a
        // separator.
        assertEquals("2016-01-05", DateHelper.formatToString("2016-1-5 8:3"));
        assertEquals("2016-01", DateHelper.formatToString("2016/1"));
        // Missing fields default to their lowest value, so a bare year becomes January 1 at
        // midnight.
        assertEquals(Timestamp.valueOf("2016-01-05 08:03:00"), DateHelper.formatToDate("2016-1-5 8:3"));
        assertEquals(Timestamp.valueOf("2016-01-01 00:00:00"), DateHelper.formatToDate("2016"));
    }

    @Test
    public void periodsAndDifferences() {
        Timestamp wednesday = Timestamp.valueOf("2016-03-16 10:20:30");
        // An offset of 0 gives the start of the current period; for a Wednesday, the week starts
        // on Monday the 14th, and "day" with 1 gives the previous midnight.
        assertEquals(Timestamp.valueOf("2016-03-01 00:00:00"), DateHelper.changeTimestamp(wednesday, "month", 0));
        assertEquals(Timestamp.valueOf("2016-03-14 00:00:00"), DateHelper.changeTimestamp(wednesday, "week", 0));
        assertEquals(Timestamp.valueOf("2016-03-15 00:00:00"), DateHelper.changeTimestamp(wednesday, "day", 1));
        // A positive count moves backwards and clamps the day of the month: March 31 minus one
        // month becomes February 29 in this leap year.
        assertEquals(Timestamp.valueOf("2016-02-29 10:20:30"),
                DateHelper.forwordTimestamp(Timestamp.valueOf("2016-03-31 10:20:30"), "month", 1));
        assertEquals(Timestamp.valueOf("2016-04-01 10:20:30"),
                DateHelper.forwordTimestamp(Timestamp.valueOf("2016-03-31 10:20:30"), "day", -1));
        // The result is 17, the calendar-date gap, not the elapsed 16.5 days, and it is positive
        // even though the second argument is earlier.
        assertEquals(17, DateHelper.daysBetween(wednesday, Timestamp.valueOf("2016-02-28 23:00:00")));
        // Unlike daysBetween, the sign follows second minus first: 11:21:31 − 10:20:30 = 3661.
        assertEquals(3661, DateHelper.secondBetween(wednesday, Timestamp.valueOf("2016-03-16 11:21:31")));
        assertEquals(-3661, DateHelper.secondBetween(Timestamp.valueOf("2016-03-16 11:21:31"), wednesday));
    }
}
