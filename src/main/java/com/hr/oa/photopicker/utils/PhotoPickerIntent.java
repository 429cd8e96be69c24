/*
 * Writes picker options as Intent extras under fixed string keys. The reading side must look up
 * exactly these keys.
 */
package com.hr.oa.photopicker.utils;

import android.content.Intent;

import java.util.ArrayList;

@Deprecated
public class PhotoPickerIntent {

    public static void setPhotoCount(Intent intent, int maxPhotoCount) {
        intent.putExtra("MAX_COUNT", maxPhotoCount);
    }

    public static void setShowCamera(Intent intent, boolean isShow) {
        intent.putExtra("SHOW_CAMERA", isShow);
    }

    public static void setShowGif(Intent intent, boolean isShow) {
        intent.putExtra("SHOW_GIF", isShow);
    }

    public static void setColumn(Intent intent, int column) {
        // Unlike the other keys, this key is lowercase, so it has to be matched exactly as
        // written.
        intent.putExtra("column", column);
    }

    public static void setSelected(Intent intent, ArrayList<String> imagesUri) {
        intent.putExtra("ORIGINAL_PHOTOS", imagesUri);
    }
}
