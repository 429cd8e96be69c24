package com.hr.oa.utils;

import android.content.Context;
import android.util.TypedValue;

import com.hr.oa.IMProjectConfig;

import java.io.File;

public class CommonUtil {

    /**
     * A path for a photo taken for chat, in the app's external files (its private files where
     * there is no external storage); the folder is made if missing.
     */
    public static String getImageSavePath(String fileName) {
        return new File(saveDir("images"), fileName).getAbsolutePath();
    }

    /**
     * A new path for a voice recording of the user, named by the current time.
     */
    public static String getAudioSavePath(int userId) {
        // Each user gets a folder, for example audio/42/1700000000000.audio for user 42.
        return new File(saveDir("audio" + File.separator + userId),
                System.currentTimeMillis() + ".audio").getAbsolutePath();
    }

    public static int getScreenDensityDPI(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.0 gives 20 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private static File saveDir(String name) {
        Context context = IMProjectConfig.getInstance().getContext();
        // This returns null when external storage is not available, hence the fallback.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked.
            dir.mkdirs();
        }
        return dir;
    }
}
