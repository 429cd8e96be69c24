/*
 * Queries the package manager about this app or another installed app.
 */
package com.xl.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package can't be found.
            return "";
        }
    }

    /** Whether the app with this package name is installed. */
    public static boolean isExistApp(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters; the returned info is discarded, and
            // NameNotFoundException is taken to mean not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
