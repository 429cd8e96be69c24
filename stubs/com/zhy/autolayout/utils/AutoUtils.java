// Stand-in for zhy's AutoLayout helper AutoUtils (com.zhy.autolayout.utils): scales a view's pixel sizes
// by screen size / design size, the design size coming from the manifest's <meta-data> "design_width"
// and "design_height". Without them sizes are left as they are. Each attribute of a view is scaled once.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    // Attribute flags and bases as the callers pass them.
    private static final int WIDTH = 1, HEIGHT = 2, TEXTSIZE = 4, PADDING = 8, MARGIN = 16;
    private static final int MIN_WIDTH = 8192, MAX_WIDTH = 16384, MIN_HEIGHT = 32768, MAX_HEIGHT = 65536;
    private static final int BASE_WIDTH = 1, BASE_HEIGHT = 2, BASE_DEFAULT = 3;

    private static final Map<View, Integer> scaled = new WeakHashMap<>();
    private static float widthRatio, heightRatio;
    private static boolean configured;

    public static void auto(View view) {
        auto(view, WIDTH | HEIGHT | TEXTSIZE | PADDING | MARGIN, BASE_DEFAULT);
    }

    /** attrs: the flags to scale; base 1 scales all by width, 2 by height, 3 each by its own axis. */
    public static void auto(View view, int attrs, int base) {
        // A manifest without design_width or design_height makes this return quietly in this stub,
        // whereas AutoLayout's own config throws a RuntimeException asking for both values in the
        // manifest.
        if (!configure(view.getContext())) return;
        Integer done = scaled.get(view);
        int todo = attrs & ~(done == null ? 0 : done);
        if (todo == 0) return;
        scaled.put(view, (done == null ? 0 : done) | todo);
        float w = base == BASE_HEIGHT ? heightRatio : widthRatio;
        float h = base == BASE_WIDTH ? widthRatio : heightRatio;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && (todo & WIDTH) != 0 && lp.width > 0) lp.width = scale(lp.width, w);
        if (lp != null && (todo & HEIGHT) != 0 && lp.height > 0) lp.height = scale(lp.height, h);
        if ((todo & PADDING) != 0) {
            view.setPadding(scale(view.getPaddingLeft(), w), scale(view.getPaddingTop(), h),
                    scale(view.getPaddingRight(), w), scale(view.getPaddingBottom(), h));
        }
        if (lp instanceof ViewGroup.MarginLayoutParams && (todo & MARGIN) != 0) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.setMargins(scale(mlp.leftMargin, w), scale(mlp.topMargin, h), scale(mlp.rightMargin, w), scale(mlp.bottomMargin, h));
        }
        if (view instanceof TextView && (todo & TEXTSIZE) != 0) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * w);
        }
        if ((todo & MIN_WIDTH) != 0) view.setMinimumWidth(scale(view.getMinimumWidth(), w));
        if ((todo & MIN_HEIGHT) != 0) view.setMinimumHeight(scale(view.getMinimumHeight(), h));
        if ((todo & MAX_WIDTH) != 0) {
            if (view instanceof TextView && ((TextView) view).getMaxWidth() < Integer.MAX_VALUE) {
                ((TextView) view).setMaxWidth(scale(((TextView) view).getMaxWidth(), w));
            } else if (view instanceof ImageView && ((ImageView) view).getMaxWidth() < Integer.MAX_VALUE) {
                ((ImageView) view).setMaxWidth(scale(((ImageView) view).getMaxWidth(), w));
            }
        }
        if ((todo & MAX_HEIGHT) != 0) {
            if (view instanceof TextView && ((TextView) view).getMaxHeight() < Integer.MAX_VALUE) {
                ((TextView) view).setMaxHeight(scale(((TextView) view).getMaxHeight(), h));
            } else if (view instanceof ImageView && ((ImageView) view).getMaxHeight() < Integer.MAX_VALUE) {
                ((ImageView) view).setMaxHeight(scale(((ImageView) view).getMaxHeight(), h));
            }
        }
        if (lp != null) view.setLayoutParams(lp);
    }

    public static void autoTextSize(View view) {
        auto(view, TEXTSIZE, BASE_DEFAULT);
    }

    public static void autoPadding(View view) {
        auto(view, PADDING, BASE_DEFAULT);
    }

    public static void autoMargin(View view) {
        auto(view, MARGIN, BASE_DEFAULT);
    }

    private static int scale(int px, float ratio) {
        return px <= 0 ? px : Math.max(1, Math.round(px * ratio));
    }

    /** Reads the design size once; false when the manifest gives none. */
    private static synchronized boolean configure(Context context) {
        if (!configured) {
            configured = true;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                int designWidth = meta == null ? 0 : meta.getInt("design_width");
                int designHeight = meta == null ? 0 : meta.getInt("design_height");
                if (designWidth > 0 && designHeight > 0) {
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    widthRatio = (float) Math.min(metrics.widthPixels, metrics.heightPixels) / designWidth;
                    heightRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels) / designHeight;
                }
            } catch (PackageManager.NameNotFoundException e) {
                widthRatio = 0;
            }
        }
        return widthRatio > 0;
    }
}
