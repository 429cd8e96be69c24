/*
 * Renders a metafile stream into a Bitmap and also serves as the EmfLoader and DrawListener for
 * that render. loadBitmap creates a fresh EmfCanvas and a RenderState at the configured dpi, then
 * calls load, which builds the Metafile and stores it in emfObject. The bitmap is then taken from
 * that Metafile. The size, scale and page setters only store values for the matching getters, and
 * several callbacks and setters do nothing.
 */
package com.a.a;

import android.graphics.Bitmap;
import android.util.Log;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.DrawListener;
import com.lanvalor.render.emf.records.Metafile;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.Size;

import java.io.InputStream;

public class EmfBitmapLoader implements DrawListener, EmfLoader {

    private Thread renderThread;
    private Metafile emfObject;
    private Bounds canvasOwner;
    private int currentPage = 0;
    /**
     * Window and viewport both start at 500 by 500 and keep those sizes until setWindowSize or
     * setViewportSize replaces them.
     */
    private Size windowSize = new Size(500, 500);
    private Size viewportSize = new Size(500, 500);
    private double scale = 1.0;
    private int mode = 0;
    private boolean finished;
    private int dpi;

    public EmfBitmapLoader(int dpi) {
        this.dpi = dpi;
    }

    /**
     * Returns null if building the Metafile throws any Exception or an OutOfMemoryError; both are
     * logged and swallowed rather than passed on to the caller.
     */
    public Bitmap loadBitmap(InputStream fileInputStream) {
        Bitmap bitmap = null;
        try {
            EmfCanvas emfCanvas = new EmfCanvas();

            // This call assigns emfObject, which the null check below relies on to reach the
            // rendered bitmap.
            load(fileInputStream, emfCanvas, new RenderState(dpi));
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            Log.d("convertToBitmap()->loadEMF(): ", String.valueOf(err.getMessage()));

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("convertToBitmap()->loadEMF(): ", String.valueOf(e.getMessage()));
            return bitmap;
        }

        if (emfObject != null) {
            bitmap = emfObject.getBitmap();
        }
        return bitmap;

    }

    @Override
    public int getStatus() {
        // Always reports flagOff, whatever state the load is in.
        return EmfLoader.flagOff;
    }

    @Override
    public Metafile getEmfObject() {
        return emfObject;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public Size getWindowSize() {
        return windowSize;
    }

    @Override
    public Size getViewportSize() {
        return viewportSize;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public boolean isCancelled() {
        return Thread.currentThread() != renderThread;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void preload(InputStream in) {

    }

    @Override
    public void load(InputStream in, EmfCanvas canvas, RenderState renderState) {

        // The Metafile receives the stream, canvas and render state together; this loader keeps
        // only the resulting object.
        emfObject = new Metafile(in, canvas, renderState);

    }

    @Override
    public void setBackgroundColor(int backgroundColor) {

    }

    @Override
    public void setDebug(boolean isDebug) {

    }

    @Override
    public void setEmfObject(Metafile emf) {

    }

    @Override
    public void setCurrentPage(int pageNumber) {
        currentPage = pageNumber;

    }

    @Override
    public void setWindowSize(Size size) {
        windowSize = size;
    }

    @Override
    public void setViewportSize(Size size) {
        viewportSize = size;
    }

    @Override
    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public void setMargin(int margin) {

    }

}
