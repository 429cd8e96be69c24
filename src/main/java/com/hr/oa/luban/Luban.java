/*
 * A builder: get binds a new instance to the cache folder, the setters configure it, and launch
 * runs compress on a new thread. compress reads the file twice, first only its size to choose a
 * sample size, then its pixels. It then scales the picture, writes the JPEG, and may put back the
 * original bytes. The worker thread reads the fields, so configure everything before launch.
 */
package com.hr.oa.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses a picture on a background thread into the app's cache (folder "luban"):
 * decoded with a power-of-two sample size, scaled so its longer side is at most 1280 px
 * (gear 1: 960 px) and written as JPEG at quality 75 (gear 1: 60). When that comes out no
 * smaller and the picture needed no scaling, the original bytes are kept. The listener is
 * called on the main thread.
 */
public class Luban {
    private final File cacheDir;
    private File file;
    /**
     * Defaults to 3; any value other than 1 gives the 1280 px and quality 75 settings.
     */
    private int gear = 3;
    /**
     * When null, the name is the current time in milliseconds plus ".jpg"; a file already at that
     * name is overwritten.
     */
    private String filename;
    private OnCompressListener listener;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), "luban"));
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setFilename(String filename) {
        this.filename = filename;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            // onStart runs right away on the calling thread, before the worker starts.
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File out = compress();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onSuccess(out);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onError(e);
                        }
                    });
                }
            }
        }, "luban").start();
    }

    private File compress() throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("no picture: " + file);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode returns no bitmap and only fills outWidth and outHeight, so the
        // size is known without loading pixels.
        options.inJustDecodeBounds = true;
        decode(options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IOException("not a picture: " + file);
        }
        int maxSide = gear == 1 ? 960 : 1280;
        int quality = gear == 1 ? 60 : 75;
        int longSide = Math.max(width, height);
        int sample = 1;
        // The sample keeps the decoded long side at or above maxSide, so the scale step below only
        // ever shrinks. For 4000x3000 at 1280, 4000/2 = 2000 is at least 1280, so sample becomes
        // 2; 4000/4 = 1000 is not, so the loop stops.
        while (longSide / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("can't decode: " + file);
        }
        // Continuing the example, the decoded 2000x1500 gives scale 1280/2000 = 0.64, which yields
        // 1280x960. A picture already within maxSide keeps a scale of 1.
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            // The unscaled bitmap is freed at once to limit memory use.
            bitmap.recycle();
            bitmap = scaled;
        }
        // The folder is created on first use.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("can't make " + cacheDir);
        }
        File out = new File(cacheDir, filename != null ? filename : System.currentTimeMillis() + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            // The stream is closed and the bitmap recycled even when writing throws.
            os.close();
            bitmap.recycle();
        }
        // The original bytes are copied only when the picture needed neither sampling nor scaling
        // and the JPEG is no smaller. The output name stays the same whatever format the original
        // has.
        if (longSide <= maxSide && out.length() >= file.length()) {
            copy(file, out);
        }
        return out;
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        // Each decode opens a new stream, because the bounds pass has already read the first one.
        InputStream in = new FileInputStream(file);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        OutputStream os = new FileOutputStream(to);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
    }
}
