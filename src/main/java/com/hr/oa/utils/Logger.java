/*
 * Sends printf-style messages to android.util.Log under a per-class tag. A single static threshold
 * filters them. getLogger hands out a shared "IM" logger or a fresh one per class, and setLevel on
 * any of them moves the threshold for all.
 */
package com.hr.oa.utils;

import android.util.Log;

/**
 * Log wrapper: one tag per class, printf-style messages, and one level (android.util.Log's
 * VERBOSE..ASSERT) shared by all loggers below which nothing is printed.
 */
public class Logger {
    /**
     * Static, so setLevel on any instance changes the threshold of every logger.
     */
    private static int level = Log.VERBOSE;
    private static final Logger DEFAULT = new Logger("IM");

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT;
    }

    public static Logger getLogger(Class<?> cls) {
        // Builds a new logger on each call, so callers usually keep it in a static field.
        return new Logger(cls.getSimpleName());
    }

    public void setLevel(int level) {
        Logger.level = level;
    }

    public void d(String format, Object... args) {
        print(Log.DEBUG, format, args);
    }

    public void i(String format, Object... args) {
        print(Log.INFO, format, args);
    }

    public void e(String format, Object... args) {
        print(Log.ERROR, format, args);
    }

    public void error(Throwable e) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(e), e);
        }
    }

    private void print(int priority, String format, Object... args) {
        // With setLevel(Log.INFO), which is 4, a d() call at DEBUG, which is 3, is dropped here
        // before any formatting is done.
        if (priority < level) {
            return;
        }
        String msg = format;
        if (args != null && args.length > 0) {
            try {
                // A format string that does not fit its arguments throws here. The raw format is
                // then printed instead of losing the line.
                msg = String.format(format, args);
            } catch (RuntimeException ex) {
                msg = format;
            }
        }
        // String.valueOf turns a null format into "null" before it reaches Log.println.
        Log.println(priority, tag, String.valueOf(msg));
    }
}
