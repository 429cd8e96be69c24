package com.hr.oa.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Time shown in the session list for a time in seconds: "HH:mm" today, "昨天" the day
     * before, the weekday within the last seven days, "MM-dd" earlier this year, else
     * "yyyy-MM-dd". No time (0 or less) gives "".
     */
    public static String getSessionTime(long timeSeconds) {
        return getSessionTime(timeSeconds, System.currentTimeMillis());
    }

    static String getSessionTime(long timeSeconds, long nowMillis) {
        // 0 or a negative value means no time was given.
        if (timeSeconds <= 0) {
            return "";
        }
        Calendar time = Calendar.getInstance();
        // Converts seconds to milliseconds. The 1000L keeps the multiplication in long.
        time.setTimeInMillis(timeSeconds * 1000L);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(nowMillis);
        // Midnight at the start of today. Everything before it belongs to an earlier day.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        // Any time from midnight on, including one later than now, shows as a clock time.
        if (!time.before(today)) {
            return format("HH:mm", time.getTime());
        }
        Calendar dayStart = (Calendar) today.clone();
        dayStart.add(Calendar.DAY_OF_MONTH, -1);
        if (!time.before(dayStart)) {
            return "昨天";
        }
        // dayStart is now midnight six days before today. For example, on a Wednesday the range
        // reaches back to the previous Thursday, so days 2 to 6 back show a weekday.
        dayStart.add(Calendar.DAY_OF_MONTH, -5);
        if (!time.before(dayStart)) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus 1.
            return WEEK_DAYS[time.get(Calendar.DAY_OF_WEEK) - 1];
        }
        // This compares with today's year. A time ten days back that falls in the previous year
        // shows with its year.
        if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd", time.getTime());
        }
        return format("yyyy-MM-dd", time.getTime());
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDate(long timeMillis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(timeMillis));
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm"; null gives "".
     */
    public static String getDate_nosecond2(Long timeMillis) {
        return timeMillis == null ? "" : format("yyyy-MM-dd HH:mm", new Date(timeMillis));
    }

    private static String format(String pattern, Date date) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.CHINA
        // keeps the output the same on every device.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
