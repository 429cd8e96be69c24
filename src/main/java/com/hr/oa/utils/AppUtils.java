package com.hr.oa.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class AppUtils {

    /**
     * The device's ANDROID_ID, or "" where the device has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null on some devices. Callers always get a non-null string.
        return id == null ? "" : id;
    }

    /**
     * The app's versionCode as text, "0" if the package can't be read.
     */
    public static String getVersionCode(Context context) {
        // Reads the package's own versionCode, for example 12 gives "12".
        try {
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
