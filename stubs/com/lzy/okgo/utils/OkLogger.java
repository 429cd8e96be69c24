// Stand-in for OkGo's logger (com.lzy.okgo.utils), writing to android.util.Log.
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {
    private static String tag = "OkGo";
    private static boolean enabled = true;

    public static void debug(String tag, boolean isLogEnable) {
        OkLogger.tag = tag;
        OkLogger.enabled = isLogEnable;
    }

    public static void printStackTrace(Throwable t) {
        if (enabled && t != null) {
            Log.w(tag, t);
        }
    }
}
