/*
 * Small view helpers: dp to whole pixels with rounding, and switching a view between visible and
 * gone.
 */
package com.xl.library.utils;

import android.content.Context;
import android.view.View;

public class ViewUtils {

    public static int dip2pxInt(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
