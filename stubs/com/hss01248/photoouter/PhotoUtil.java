// Stand-in for hss01248's photo picker (com.hss01248.photoouter): picks images through the system
// picker intent, copies them into the app's cache, crops one to a square (oval mask) and compresses
// on request, and reports the file paths to a PhotoCallback.
package com.hss01248.photoouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.SparseArray;

import com.hss01248.glidepicker.GlideIniter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoUtil {
    private static final int MAX_SIDE = 1280;
    private static final SparseArray<Setting> sPending = new SparseArray<>();
    private static Context sContext;

    public static void init(Context context, GlideIniter initer) {
        // The initer is dropped here, while the library's own picker screen takes its image
        // loading from it.
        sContext = context.getApplicationContext();
    }

    public static Setting begin() {
        return new Setting();
    }

    /** To be called from the activity's onActivityResult; results for other request codes are ignored. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Setting s = sPending.get(requestCode);
        if (s == null) return;
        sPending.remove(requestCode);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < s.maxCount; i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (resultCode != Activity.RESULT_OK || uris.isEmpty()) {
            s.callback.onCancel(requestCode);
            return;
        }
        Context context = sContext != null ? sContext : activity.getApplicationContext();
        List<String> originals = new ArrayList<>();
        List<String> results = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                String original = localCopy(context, uri);
                // A crop here needs both setNeedCropWhenOne and setCropMuskOval and is a silent
                // centred square cut with no crop screen, while the library offers cropping for a
                // single pick whenever setNeedCropWhenOne is set.
                boolean crop = s.crop && s.oval && uris.size() == 1;
                originals.add(original);
                results.add(crop || s.compress ? process(context, original, crop, s.compress) : original);
            }
        } catch (IOException e) {
            s.callback.onFail(e.getMessage(), e, requestCode);
            return;
        }
        if (uris.size() == 1) {
            s.callback.onSuccessSingle(originals.get(0), results.get(0), requestCode);
        } else {
            s.callback.onSuccessMulti(originals, results, requestCode);
        }
    }

    private static String localCopy(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File out = new File(context.getCacheDir(), "photo_" + System.nanoTime());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot read " + uri);
        try (InputStream is = in; OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getPath();
    }

    private static String process(Context context, String path, boolean crop, boolean compress) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) throw new IOException("not an image: " + path);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (compress && Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= MAX_SIDE) {
            o.inSampleSize *= 2;
        }
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) throw new IOException("not an image: " + path);
        if (crop) {
            int side = Math.min(b.getWidth(), b.getHeight());
            b = Bitmap.createBitmap(b, (b.getWidth() - side) / 2, (b.getHeight() - side) / 2, side, side);
        }
        File out = new File(context.getCacheDir(), "photo_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, os);
        }
        return out.getPath();
    }

    public static class Setting {
        private int maxCount = 9;
        private boolean crop, compress, oval;
        private PhotoCallback callback;

        public Setting setMaxSelectCount(int count) {
            maxCount = Math.max(1, count);
            return this;
        }

        public Setting setNeedCropWhenOne(boolean need) {
            crop = need;
            return this;
        }

        public Setting setNeedCompress(boolean need) {
            compress = need;
            return this;
        }

        /** A round crop frame: a single picked image is cropped to the centred square. */
        public Setting setCropMuskOval() {
            oval = true;
            return this;
        }

        public void start(Activity activity, int requestCode, PhotoCallback callback) {
            this.callback = callback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (maxCount > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            sPending.put(requestCode, this);
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                sPending.remove(requestCode);
                callback.onFail("no image picker", e, requestCode);
            }
        }
    }
}
