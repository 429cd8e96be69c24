/*
 * Shows the message as a short toast, built on the application context rather than the caller's
 * context.
 */
package com.xl.library.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(String message, Context context) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
