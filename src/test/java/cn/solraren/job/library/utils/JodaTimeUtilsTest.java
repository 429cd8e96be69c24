/*
 * Checks JodaTimeUtils day comparisons against the current date, its fallbacks for null, empty and
 * unparsable input, and the amending and reformatting of server timestamps.
 */
package cn.solraren.job.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.LocalDateTime;
import org.junit.Test;

public class JodaTimeUtilsTest {
    /**
     * A pattern without fractional seconds, matching the strings that day produces.
     */
    private static final String P = "yyyy-MM-dd'T'HH:mm:ss";

    private static String day(int plusDays) {
        // Fixing the time at 9:30 keeps the value away from midnight, so plusDays moves it by
        // whole calendar days.
        return LocalDateTime.now().withTime(9, 30, 0, 0).plusDays(plusDays).toString(P);
    }

    @Test
    public void dayChecksAroundToday() {
        assertTrue(JodaTimeUtils.isToday(day(0), P));
        assertTrue(JodaTimeUtils.isYesterday(day(-1), P));
        assertTrue(JodaTimeUtils.isTomorrowDay(day(1), P));
        assertFalse(JodaTimeUtils.isToday(day(1), P));

        assertTrue(JodaTimeUtils.isBeforeYesterday(day(-2), P));
        // isBeforeYesterday is strict, so yesterday itself gives false; isAfterTomorrowDay
        // likewise rejects tomorrow.
        assertFalse(JodaTimeUtils.isBeforeYesterday(day(-1), P));
        assertTrue(JodaTimeUtils.isAfterTomorrowDay(day(2), P));
        assertFalse(JodaTimeUtils.isAfterTomorrowDay(day(1), P));

        // The same date at different hours counts as the same day, while midnight of the next date
        // does not.
        assertTrue(JodaTimeUtils.isEqualsDay("2017-05-01T08:00:00", "2017-05-01T23:59:00"));
        assertFalse(JodaTimeUtils.isEqualsDay("2017-05-01T08:00:00", "2017-05-02T00:00:00"));
    }

    @Test
    public void unreadableTimeIsNoDay() {
        // Null, empty and unparsable input all give false from the checks, "" from formatTime and
        // 0 from getTimeMillis, rather than an exception.
        assertFalse(JodaTimeUtils.isToday(null, P));
        assertFalse(JodaTimeUtils.isBeforeYesterday("", P));
        assertFalse(JodaTimeUtils.isAfterTomorrowDay("abc", P));
        assertFalse(JodaTimeUtils.isEqualsDay(null, null));
        assertEquals("", JodaTimeUtils.formatTime(null, P, "yyyy.MM"));
        assertEquals(0, JodaTimeUtils.getTimeMillis("", "yyyy.MM"));
    }

    @Test
    public void serverTimesAreAmendedAndFormatted() {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        // amendTime pads a time without a fraction with .000 and cuts a seven-digit fraction to
        // three digits, so both parse under the millisecond pattern.
        assertEquals("2017-05-01T14:30:00.000", JodaTimeUtils.amendTime("2017-05-01T14:30:00"));
        assertEquals("2017-05-01T14:30:00.123", JodaTimeUtils.amendTime("2017-05-01T14:30:00.1234567"));
        assertTrue(JodaTimeUtils.isToday(JodaTimeUtils.amendTime(day(0)), pattern));
        // A time with milliseconds still reads under the plain pattern.
        assertEquals("2017.05", JodaTimeUtils.formatTime("2017-05-01T14:30:00.5", P, "yyyy.MM"));
        // "2016.03" parses to the first day of that month, as the round trip to 2016-03-01 shows.
        long millis = JodaTimeUtils.getTimeMillis("2016.03", "yyyy.MM");
        assertEquals("2016-03-01", JodaTimeUtils.formatMillsecondsTime(millis, "yyyy-MM-dd"));
        String birth = LocalDateTime.now().minusYears(20).plusDays(1).toString("yyyy-MM-dd");
        // Someone born 20 years ago tomorrow has not had the twentieth birthday yet, so the age is
        // 19.
        assertEquals(19, JodaTimeUtils.getAgeFromBirth(birth));
    }
}
