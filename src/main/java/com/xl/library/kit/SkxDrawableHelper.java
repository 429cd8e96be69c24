package com.xl.library.kit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class SkxDrawableHelper {

    /** The drawable resource tinted with color; the shared resource drawable is left as it was. */
    public static Drawable tintDrawable(Context context, int resId, int color) {
        // mutate() gives this drawable its own state, so the tint does not reach other users of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resId).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
