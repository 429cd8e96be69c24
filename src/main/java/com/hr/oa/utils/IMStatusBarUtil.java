/*
 * Tints the status bar with a colour darkened toward black, or does nothing below Android 5.0.
 */
package com.hr.oa.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class IMStatusBarUtil {

    /**
     * Colours the status bar (Android 5.0 and later), darkened by statusBarAlpha (0 to 255;
     * 0 keeps the colour as it is).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A window with a translucent status bar ignores setStatusBarColor, and the bar colour is
        // drawn only when the window draws system bar backgrounds, so both flags change first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // keep is the share of each channel left. Alpha 51 gives keep 0.8, so red 200 becomes
        // (int) 160.5 = 160; alpha 255 gives black. The +0.5 rounds to the nearest value.
        float keep = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.argb(255,
                (int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5)));
    }
}
