// Stand-in for joanzapata's android-pdfview (com.joanzapata.pdfview): shows one page at a time,
// rendered by the framework's PdfRenderer (Android 5+), a fling turning the page when swipe is on.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends ImageView {
    private final GestureDetector mGestures;
    private PdfRenderer mRenderer;
    private Configurator mConfig;
    private int mPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float v = mConfig.vertical ? velocityY : velocityX;
                showPage(v < 0 ? mPage + 1 : mPage - 1);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromAsset(String name) {
        return new Configurator(null, name);
    }

    private void load(Configurator config) {
        close();
        try {
            // The library decodes with its own bundled renderer and has no such floor, so below
            // Android 5 this stub only reports loadFail.
            if (Build.VERSION.SDK_INT < 21) throw new IOException("PdfRenderer needs Android 5");
            File file = config.file != null ? config.file : copyAsset(config.asset);
            mRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException | LinkageError e) {
            if (config.loadListener != null) config.loadListener.loadFail();
            return;
        }
        mConfig = config;
        if (config.loadListener != null) config.loadListener.loadComplete(mRenderer.getPageCount());
        showPage(config.defaultPage);
    }

    private File copyAsset(String name) throws IOException {
        File out = new File(getContext().getCacheDir(), new File(name).getName());
        try (InputStream in = getContext().getAssets().open(name); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out;
    }

    private void showPage(int page) {
        if (mRenderer == null || page < 1 || page > mRenderer.getPageCount()) return;
        PdfRenderer.Page p = mRenderer.openPage(page - 1);
        int width = getWidth() > 0 ? getWidth() : p.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, p.getHeight() * width / p.getWidth()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        p.close();
        setImageBitmap(bitmap);
        mPage = page;
        if (mConfig.pageListener != null) mConfig.pageListener.onPageChanged(page, mRenderer.getPageCount());
    }

    private void close() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // There is no pinch or double-tap zoom as in the library, only a fling to the next or
        // previous page.
        return mRenderer != null && mConfig.swipe ? mGestures.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final File file;
        private final String asset;
        private int defaultPage = 1;
        private boolean swipe = true, vertical;
        private OnPageChangeListener pageListener;
        private OnLoadCompleteListener loadListener;

        private Configurator(File file, String asset) {
            this.file = file;
            this.asset = asset;
        }

        /** 1-based. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** There is no minimap here. */
        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            this.vertical = vertical;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
