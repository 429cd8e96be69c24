/*
 * Shows short toasts from a message or string resource, quietly doing nothing without a context.
 */
package com.hr.oa.utils;

import android.content.Context;
import android.widget.Toast;

import com.hr.oa.IMProjectConfig;

public class ToastUtil {

    public static void toastShortShow(String msg) {
        toastShortShow(IMProjectConfig.getInstance().getContext(), msg);
    }

    public static void toastShortShow(Context context, String msg) {
        if (context != null) {
            // The application context keeps the toast from holding a reference to the calling
            // activity.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toastShortShow(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }
}
