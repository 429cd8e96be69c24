/*
 * Renders a WMF stream to an Android Bitmap, and also acts as the settings holder and the draw
 * listener for playback. render() marks the calling thread and builds a WmfPlayer through load().
 * It then plays that player onto a new WmfCanvas, using a GdiState built from the dpi given at
 * construction and passing itself as the listener. Page mode, viewport size, output size and scale
 * are kept in fields, which start at the defaults below, and the getters return the stored objects
 * themselves.
 */
package com.vector.render.wmf;

import android.graphics.Bitmap;

import com.vector.render.wmf.graphics.WmfCanvas;
import com.vector.render.wmf.graphics.Bounds;
import com.image.bmp.DrawListener;
import com.image.bmp.GdiState;
import com.image.bmp.ImageSize;
import com.image.bmp.WmfPlayer;

import java.io.InputStream;

public class WmfRenderer implements RenderSettings, DrawListener {
	private int dpi;
	private WmfPlayer wmfObject;

	private int pageMode = RenderSettings.DISABLED;
	private ImageSize viewportSize = new ImageSize(500, 500);
	private ImageSize outputSize = new ImageSize(500, 500);

	private double scale = 1;
	private int rotation = 0;
	private Thread renderThread;
	private Bounds origin;
	private boolean cancelled;


	public WmfRenderer(int dpi) {
		this.dpi = dpi;
	}

	public Bitmap render(InputStream inputStream) {
		// This must be set before play(), because isCancelled() compares the current thread
		// against it; calling render() from another thread moves the mark to that thread.
		renderThread = Thread.currentThread();
		load(inputStream);
		assert (wmfObject != null);
		if (wmfObject != null) {
			WmfCanvas graphics2d = new WmfCanvas();
			GdiState gdi2state = new GdiState(dpi);

			// The offset is reset to zero first, and only when origin is set is it moved to the
			// negative origin, so content is shifted by (-origin.x, -origin.y).
			gdi2state.setOffset(0, 0);
			if (origin != null)
				gdi2state.setOffset(-origin.x, -origin.y);
			wmfObject.play(graphics2d, gdi2state, this, 250);
			// This returns whatever bitmap the canvas holds after playback; WmfCanvas.getBitmap()
			// gives null if setBitmap() was never called on that canvas.
			return graphics2d.getBitmap();
		}
		return null;
	}

	@Override
	public void setBackgroundColor(int backgroundColor) {

	}

	@Override
	public void prepare(InputStream inputStream) {

	}

	@Override
	public void onDrawStarted() {

	}

	@Override
	public void onDrawFinished() {

	}

	@Override
	public WmfPlayer getWmfObject() {
		return wmfObject;
	}

	@Override
	public int getFlags() {
		return 0;
	}

	@Override
	public int getPageMode() {

		return pageMode;
	}

	@Override
	public ImageSize getViewportSize() {

		return viewportSize;
	}

	@Override
	public ImageSize getOutputSize() {
		return outputSize;
	}

	@Override
	public double getScale() {
		return scale;
	}

	@Override
	public int getRotation() {
		return rotation;
	}

	@Override
	public boolean isCancelled() {
		// Reports cancelled on any thread other than renderThread, which render() sets to the
		// thread that calls it.
		return Thread.currentThread() != renderThread;
	}

	@Override
	public boolean isCancelled2() {
		return cancelled;
	}

	@Override
	public void load(InputStream inputStream) {
		// This replaces any earlier player; render() calls load() itself, so each render() parses
		// its stream again.
		wmfObject = new WmfPlayer(inputStream);

	}

	@Override
	public void setWmfObject(WmfPlayer wmfObject2) {

	}

	@Override
	public void setSmoothing(boolean smoothing) {

	}

	@Override
	public void setPageMode(int pageMode) {
		this.pageMode = pageMode;

	}

	@Override
	public void setViewportSize(ImageSize viewportSize) {
		this.viewportSize = viewportSize;

	}

	@Override
	public void setOutputSize(ImageSize outputSize) {
		this.outputSize = outputSize;

	}

	@Override
	public void setScale(double scale) {
		this.scale = scale;

	}

	@Override
	public void setRotation(int rotation) {

	}

}
