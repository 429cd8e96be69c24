package com.hr.oa.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class ScreenUtil {

    /**
     * The drawable ids of an array resource, in order; an entry that is not a resource is 0.
     */
    public static int[] getDrawableArrays(Context context, int arrayRes) {
        TypedArray array = context.getResources().obtainTypedArray(arrayRes);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // Entries that are not resource references read as 0.
            ids[i] = array.getResourceId(i, 0);
        }
        // Ids are copied out first, because the array can't be read after recycle.
        array.recycle();
        return ids;
    }
}
