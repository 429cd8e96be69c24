package cn.solraren.job.library.utils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date helpers over Joda-Time. Times are read without a zone and placed in the device zone; a
 * string that fits neither the given pattern nor ISO form counts as no time.
 */
public class JodaTimeUtils {
    private static final String AMEND_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private static LocalDateTime parse(String src, String pattern) {
        // A blank string is no time and never reaches either parser.
        if (src == null || src.trim().isEmpty()) {
            return null;
        }
        if (pattern != null) {
            // A failure with the pattern is not final; the string then gets an ISO attempt.
            try {
                return DateTimeFormat.forPattern(pattern).parseLocalDateTime(src.trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        try {
            // Also takes a date alone, such as "2017-05-01", read as midnight.
            return ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDateTime(src.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static LocalDate parseDay(String src, String pattern) {
        LocalDateTime time = parse(src, pattern);
        return time == null ? null : time.toLocalDate();
    }

    /**
     * Re-formats src from inPattern to outPattern; "" when src is empty or can't be read.
     */
    public static String formatTime(String src, String inPattern, String outPattern) {
        LocalDateTime time = parse(src, inPattern);
        // Gives "" rather than null, so callers can show the result directly.
        return time == null ? "" : time.toString(outPattern);
    }

    public static String formatMillsecondsTime(long millseconds, String pattern) {
        // Formatted in the device zone.
        return new DateTime(millseconds).toString(pattern);
    }

    /**
     * Millis of src read with pattern in the device zone; 0 when it can't be read.
     */
    public static long getTimeMillis(String src, String pattern) {
        LocalDateTime time = parse(src, pattern);
        if (time == null) {
            return 0;
        }
        try {
            // A local time skipped by a daylight-saving change has no instant in the device zone,
            // so it counts as 0.
            return time.toDateTime().getMillis();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Whole years from a "yyyy-MM-dd" date until today; 0 when the date can't be read or lies
     * ahead.
     */
    public static int getAgeFromBirth(String birth) {
        LocalDate day = parseDay(birth, "yyyy-MM-dd");
        // A birth date in the future gives 0, not a negative age.
        if (day == null || day.isAfter(LocalDate.now())) {
            return 0;
        }
        // Born "2000-06-15": on 2017-06-14 this gives 16, and on 2017-06-15 it gives 17.
        return Years.yearsBetween(day, LocalDate.now()).getYears();
    }

    /**
     * Brings a server time such as "2017-05-01T14:30:00" or "2017-05-01T14:30:00.1234567" to the
     * "yyyy-MM-dd'T'HH:mm:ss.SSS" form; a string it can't read comes back unchanged.
     */
    public static String amendTime(String time) {
        // A time without a fraction fails the pattern and is read as ISO. Extra fraction digits
        // are cut on output, so ".1234567" becomes ".123".
        LocalDateTime parsed = parse(time, AMEND_PATTERN);
        return parsed == null ? time : parsed.toString(AMEND_PATTERN);
    }

    private static int daysFromToday(String time, String pattern, int days) {
        LocalDate day = parseDay(time, pattern);
        if (day == null) {
            // MIN_VALUE marks an unreadable time. It never equals 0, but it is negative, so
            // callers that test < 0 must exclude it.
            return Integer.MIN_VALUE;
        }
        // Only the sign is used: below 0 is earlier than the shifted day, and above 0 is later.
        return day.compareTo(LocalDate.now().plusDays(days));
    }

    public static boolean isToday(String time, String pattern) {
        return daysFromToday(time, pattern, 0) == 0;
    }

    public static boolean isYesterday(String time, String pattern) {
        return daysFromToday(time, pattern, -1) == 0;
    }

    public static boolean isTomorrowDay(String time, String pattern) {
        return daysFromToday(time, pattern, 1) == 0;
    }

    /**
     * Earlier than yesterday.
     */
    public static boolean isBeforeYesterday(String time, String pattern) {
        int c = daysFromToday(time, pattern, -1);
        // The explicit check keeps an unreadable time from counting as earlier.
        return c != Integer.MIN_VALUE && c < 0;
    }

    /**
     * Later than tomorrow.
     */
    public static boolean isAfterTomorrowDay(String time, String pattern) {
        // An unreadable time gives MIN_VALUE, which is not above 0, so the answer is false.
        return daysFromToday(time, pattern, 1) > 0;
    }

    /**
     * Whether two ISO times fall on the same day; false when either can't be read.
     */
    public static boolean isEqualsDay(String time1, String time2) {
        // A null pattern means only ISO form is accepted.
        LocalDate day1 = parseDay(time1, null);
        LocalDate day2 = parseDay(time2, null);
        // equals is false when day2 is null.
        return day1 != null && day1.equals(day2);
    }
}
