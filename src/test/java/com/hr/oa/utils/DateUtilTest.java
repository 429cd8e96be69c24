/*
 * Pins DateUtil output against a fixed now built from local Calendar fields, so the results depend
 * on neither the clock nor the time zone. getSessionTime takes the message time in seconds and now
 * in milliseconds.
 */
package com.hr.oa.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class DateUtilTest {
    /** Saturday 2024-06-15 12:00 local time. */
    private static final long NOW = at(2024, Calendar.JUNE, 15, 12, 0);

    /**
     * clear() zeroes seconds and milliseconds, and months use Calendar's 0-based constants.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    private static String session(long millis) {
        return DateUtil.getSessionTime(millis / 1000, NOW);
    }

    @Test
    public void sessionTimeByAge() {
        // The same day gives HH:mm, and any hour of the previous day gives 昨天. Up to six days back
        // gives the weekday, with June 9 being Sunday. Seven days back gives MM-dd, an earlier
        // year gives the full date, and 0 gives an empty string.
        assertEquals("00:05", session(at(2024, Calendar.JUNE, 15, 0, 5)));
        assertEquals("昨天", session(at(2024, Calendar.JUNE, 14, 23, 59)));
        assertEquals("昨天", session(at(2024, Calendar.JUNE, 14, 0, 0)));
        assertEquals("星期四", session(at(2024, Calendar.JUNE, 13, 8, 0)));
        assertEquals("星期日", session(at(2024, Calendar.JUNE, 9, 8, 0)));
        assertEquals("06-08", session(at(2024, Calendar.JUNE, 8, 8, 0)));
        assertEquals("2023-12-31", session(at(2023, Calendar.DECEMBER, 31, 8, 0)));
        assertEquals("", DateUtil.getSessionTime(0, NOW));
    }

    @Test
    public void datesFromMilliseconds() {
        // 09:07 plus 5000 ms is 09:07:05, and getDate takes milliseconds.
        long t = at(2024, Calendar.JUNE, 15, 9, 7) + 5000;
        assertEquals("2024-06-15 09:07:05", DateUtil.getDate(t));
        assertEquals("2024-06-15 09:07", DateUtil.getDate_nosecond2(t));
        assertEquals("", DateUtil.getDate_nosecond2(null));
    }
}
