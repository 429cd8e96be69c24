/*
 * Wraps an Android Canvas with one shared Paint so that WMF playback can draw lines, paths, text,
 * rectangles and bitmaps. Every draw call uses textPaint, so the color, style, color filter and
 * transfer mode set by setColor, useFillStyle, fillRect or setComposite stay in force for all
 * later draws until they are changed. A canvas must be supplied through the first constructor,
 * setCanvas or setBitmap before any draw call.
 */
package com.vector.render.wmf.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelXorXfermode;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Xfermode;
import android.text.TextPaint;

import com.image.bmp.DrawMode;

public class WmfCanvas {

	public Canvas canvas;
	public Paint textPaint;
	public Paint spareTextPaint;
	private Matrix transform = new Matrix();
	private DrawMode composite;
	private Bitmap bitmap;

	public WmfCanvas(Canvas canvas) {
		this.canvas = canvas;
		textPaint = new TextPaint();
		spareTextPaint = new TextPaint();
	}

	public WmfCanvas() {
		textPaint = new TextPaint();
		spareTextPaint = new TextPaint();
	}

	public void drawBitmap(Bitmap bitmap, int x1, int y1, int x2, int y2,
			int x3, int y3, int x4, int y4) {
		// The source rectangle (x3,y3)-(x4,y4) of the bitmap is scaled into the destination
		// (x1,y1)-(x2,y2). The clip is pushed with save() and popped with restore(), so it does
		// not narrow later draws.
		Rect dstrect = new Rect(x1, y1, x2, y2);
		canvas.save();
		canvas.clipRect(dstrect);
		canvas.drawBitmap(bitmap, new Rect(x3, y3, x4, y4), dstrect, textPaint);
		canvas.restore();

	}

	public void drawLine(float x1, float y1, float x2, float y2) {
		canvas.drawLine(x1, y1, x2, y2, textPaint);

	}

	public void drawPath(Path path5) {
		canvas.drawPath(path5, textPaint);

	}

	public void drawText(String text, float x, float y) {
		canvas.drawText(text, x, y, textPaint);

	}

	public void fillRect(float x, float y, float width, float height) {
		// FILL is left set on the shared paint, so later line and path draws also fill. Width and
		// height become the right and bottom edges: x 10 with width 5 gives right 15.
		textPaint.setStyle(Paint.Style.FILL);
		canvas.drawRect(new RectF(x, y, x + width, y + height), textPaint);

	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public Canvas getCanvas() {
		return canvas;
	}

	public Rect getClipBounds() {
		return canvas.getClipBounds();
	}

	public DrawMode getComposite() {

		return composite;
	}

	public Paint.FontMetrics getFontMetrics() {
		return textPaint.getFontMetrics();
	}

	public Paint getPaint() {

		return textPaint;
	}

	public Matrix getTransform() {
		return transform;
	}

	public void setZoom(double zoom, double zoom2) {

	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = null;
		// A new Canvas is made over the bitmap and filled with opaque white, so any clip or saved
		// state from an earlier canvas is dropped.
		canvas = new Canvas(bitmap);
		canvas.drawColor(0xFFFFFFFF);

	}

	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;

	}

	public void clipRegion(Region clip) {
		if (clip != null)
			canvas.clipRegion(clip);

	}

	public void setColor(int colour) {
		textPaint.setColor(colour);
	}

	public void setComposite(DrawMode composite) {
		this.composite = composite;

		// The color is captured here, so setColor must come before setComposite for the filter to
		// use it; a later setColor leaves the filter's color unchanged.
		int colour = textPaint.getColor();

		int r = Color.red(colour);
		int g = Color.green(colour);
		int b = Color.blue(colour);

		// Clearing both first means that a value not matched below leaves the paint with no filter
		// and no transfer mode.
		textPaint.setColorFilter(null);
		textPaint.setXfermode(null);

		// maps the drawing mode onto a color filter and transfer mode
		switch (composite.getValue()) {

		case 6: {
			// The 4x5 matrix has all-zero color rows and keeps the source alpha, so drawn pixels
			// turn black before the XOR with opaque white.
			float color1[] = new float[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0, 0, 0, 1, 0 };
			ColorFilter cuback = new ColorMatrixColorFilter(color1);
			textPaint.setColorFilter(cuback);
			Xfermode xmd = new PixelXorXfermode(0xffffffff);
			textPaint.setXfermode(xmd);
		}
			break;
		case 7: {

			// The red, green and blue offsets replace the color of every source pixel with the
			// captured color while keeping alpha; for example, color 0xFF336699 gives (51, 102,
			// 153).
			float color1[] = new float[] { 0, 0, 0, 0, r, 0, 0, 0, 0, g, 0, 0,
					0, 0, b, 0, 0, 0, 1, 0 };
			ColorFilter cuback = new ColorMatrixColorFilter(color1);
			textPaint.setColorFilter(cuback);
			Xfermode xmd = new PixelXorXfermode(0xFF000000);
			textPaint.setXfermode(xmd);

		}
			break;
		case 9: {
			float color1[] = new float[] { 0, 0, 0, 0, r, 0, 0, 0, 0, g, 0, 0,
					0, 0, b, 0, 0, 0, 1, 0 };
			ColorFilter cuback = new ColorMatrixColorFilter(color1);
			textPaint.setColorFilter(cuback);
			Xfermode xmd = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
			textPaint.setXfermode(xmd);

		}
			break;

		case 15: {

			float color1[] = new float[] { 0, 0, 0, 0, r, 0, 0, 0, 0, g, 0, 0,
					0, 0, b, 0, 0, 0, 1, 0 };
			ColorFilter cuback = new ColorMatrixColorFilter(color1);
			textPaint.setColorFilter(cuback);
			Xfermode xmd = new PorterDuffXfermode(PorterDuff.Mode.XOR);
			textPaint.setXfermode(xmd);

		}
			break;
		}

		PorterDuffXfermode pmod = new PorterDuffXfermode(PorterDuff.Mode.DST);
	}

	public void setPaint(Paint paint) {

		textPaint = paint;

	}

	public void useFillStyle() {
		textPaint.setStyle(Paint.Style.FILL);
	}

	public void setTransform(Matrix transform) {
		this.transform = transform;

	}

}
