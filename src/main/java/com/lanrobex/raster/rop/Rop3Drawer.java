/*
 * Draws bitmaps with Windows-style ternary raster operation codes onto an Android destination
 * bitmap through its Canvas. blit chooses a path for each code: fills and plain copies go through
 * Canvas calls, PATINVERT XORs the paint color straight into dst pixels, and SRCPAINT and SRCAND
 * go to blitTransformed. blitTransformed maps each destination pixel back through the inverse
 * canvas matrix, reads the source and combines the two colors. The static operations map is filled
 * once at class load and only read after that.
 */
package com.lanrobex.raster.rop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.lanrobex.raster.gdi.constants.Rop3Code;

import java.util.HashMap;

public class Rop3Drawer {

	/**
	 * Raw map from Rop3Code to Rop3Operation; getOperation casts what it reads, so only
	 * Rop3Operation values may be put here.
	 */
	private static HashMap operations = new HashMap();

	// default ROP. Used for any ops not in this hash
	private static Rop3Operation defaultOperation = new SrcCopyOperation();

	static {
		// Only these seven codes are registered; every other code falls back to defaultOperation.
		operations.put(Rop3Code.SRCPAINT, new SrcPaintOperation());
		operations.put(Rop3Code.SRCAND, new SrcAndOperation());
		operations.put(Rop3Code.SRCERASE, new SrcEraseOperation());
		operations.put(Rop3Code.SRCINVERT, new SrcInvertOperation());
		operations.put(Rop3Code.DSTINVERT, new DstInvertOperation());
		operations.put(Rop3Code.PATINVERT, new PatInvertOperation());
		operations.put(Rop3Code.SRCCOPY, new SrcCopyOperation());
	}

	/**
	 * Returns the registered operation, or the SrcCopyOperation default when the code has no
	 * entry.
	 */
	public static Rop3Operation getOperation(Rop3Code rop3) {
		Rop3Operation rop3Operation = (Rop3Operation) operations.get(rop3);
		if (rop3Operation == null) {
			rop3Operation = defaultOperation;
		}
		return rop3Operation;
	}

	/**
	 * Returns without drawing if a required argument is null or the matrix cannot be inverted. The
	 * paint color acts as the pattern color, or 0 when there is no paint.
	 */
	private void blitTransformed(Bitmap dst, Matrix matrix, Bitmap src, Rect srcRect, Rect dstRect, Paint p, Rop3Code rop3) {
		if (dstRect == null || dst == null || matrix == null || src == null) {
			return;
		}
		
		int patColor = 0x00000000;
		
		if (p != null) {
			patColor = p.getColor();
		}
		
		// A null srcRect means the whole source bitmap.
		if (srcRect == null) {
			srcRect = new Rect(0, 0, src.getWidth(), src.getHeight());
		}
		
		Matrix mi = new Matrix();
		// A singular matrix, such as one with zero scale, has no inverse, so nothing is drawn.
		if (!matrix.invert(mi)) {
			return;
		}
		
		// Bounding box of dstRect after the canvas transform, in dst pixel coordinates.
		RectF matrixedDstRectF = new RectF(dstRect);
		matrix.mapRect(matrixedDstRectF);
		
		float matValues[] = new float[9];
		mi.getValues(matValues);
		
		int counter = 0;
		
		float[] point = new float[2];
		Rop3Operation rop3Operation = getOperation(rop3);
		long time = System.currentTimeMillis();
		
		// Under rotation or skew, every dst pixel is tested; the srcRect check below filters out
		// pixels that are in the bounding box but outside the rotated area.
		if(!matrix.rectStaysRect()) {
			for(int x = 0; x < dst.getWidth(); x++) {
				for(int y = 0; y < dst.getHeight(); y++) {
					point[0] = x;
					point[1] = y;

					if(matrixedDstRectF.contains(x, y)) {
						mi.mapPoints(point);
						// Scales the point from dstRect space into srcRect space before testing it
						// against srcRect.
						point[0] = srcRect.left + (point[0] - dstRect.left) * srcRect.width() / dstRect.width();
						// For srcRect top 0, height 40 and dstRect top 10, height 20, an
						// inverse-mapped y of 20 becomes 0 + (20 - 10) * 40 / 20 = 20.
						point[1] = srcRect.top + (point[1] - dstRect.top) * srcRect.height() / dstRect.height();
						int srcX = (int) point[0];
						int srcY = (int) point[1];
						
						if(srcRect.contains(srcX, srcY)) {
							int srcColor = src.getPixel(srcX, srcY);
							int dstColor = dst.getPixel(x, y);
							
							// This path uses combineColors instead of rop3Operation, so any code
							// without a case there leaves the pixel unchanged.
							dst.setPixel(x, y, combineColors(srcColor, dstColor, patColor, rop3));
						}
					}
				}
			}
			
		} else {
			// The source region is first scaled to dstRect's size in a 4-bit-per-channel bitmap,
			// so source colors lose precision before they are combined.
			Bitmap tempSrc = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_4444);
			Canvas c = new Canvas(tempSrc);
			Rect tempSrcRect = new Rect(0, 0, dstRect.width(), dstRect.height());
			c.drawBitmap(src, srcRect, tempSrcRect, null);
			c.setMatrix(matrix);
			
			int xStep = matrixedDstRectF.left >= matrixedDstRectF.right ? -1 : 1;
			int yStep = matrixedDstRectF.top >= matrixedDstRectF.bottom ? -1 : 1;
			
			for(float x = (float) Math.floor(matrixedDstRectF.left); x < matrixedDstRectF.right; x+=xStep) {
				for(float y = (float) Math.floor(matrixedDstRectF.top); y < matrixedDstRectF.bottom; y+=yStep) {
					// matValues holds the inverse matrix row by row. Its first two rows map the
					// pixel back into dstRect space, and subtracting dstRect's origin indexes
					// tempSrc; with a translate of 5 in x and dstRect.left 10, pixel x 15 maps to
					// column 0.
					float dstXf = (matValues[0] * x + matValues[1] * y + matValues[2]) - dstRect.left;					
					float dstYf = (matValues[3] * x + matValues[4] * y + matValues[5]) - dstRect.top;
					
					counter++;
					if((counter % 100) == 0) {
					}
					
					// The upper bounds use <, so a coordinate equal to the width or height
					// never reaches getPixel.
					if (x >= 0 && y >= 0 && x < dst.getWidth() && y < dst.getHeight()
							&& dstXf >= 0 && dstYf >= 0 && dstXf < tempSrcRect.width() && dstYf < tempSrcRect.height()) {
						int dstColor = dst.getPixel((int) x, (int) y);
						int srcColor = tempSrc.getPixel((int) dstXf, (int) dstYf);
						int rezColor = rop3Operation.apply(dstColor, srcColor, patColor);
						// Skips the write when the operation leaves the pixel unchanged.
						if (rezColor != dstColor) {
							dst.setPixel((int) x, (int) y, rezColor);
						}						
					}
				}
			}
		}
		
		long elapsed = System.currentTimeMillis() - time;
	}
	
	/**
	 * Applies five codes per pixel and returns dstColor for any other. The inversions flip alpha
	 * too, so ~0xFF00FF00 gives 0x00FF00FF and an opaque color becomes fully transparent.
	 */
	private int combineColors(int srcColor, int dstColor, int patColor,
			Rop3Code rop3) {

		int rez = dstColor;
		
		switch (rop3) {
		case DSTINVERT:
			rez = ~dstColor;
			break;
		case PATINVERT:
			rez = ~patColor;
			break;
		case SRCINVERT:
			rez = ~srcColor;
			break;
		case SRCAND:
			rez = dstColor & srcColor;
			break;
		case SRCPAINT:
			rez = dstColor | srcColor;
			break;
		}
		return rez;
	}

	/**
	 * Each rectangle is built as origin plus size, so right = x + width. A null code draws
	 * nothing.
	 */
	public void blit(Bitmap src, Bitmap dst, Canvas canvas, Paint paint,
			int xSrc, int ySrc, int srcWidth, int srcHeight, int xDst, int yDst, int dstWidth, int dstHeight,
			Rop3Code rop3) {

		if (rop3 != null) {
			switch (rop3) {
			// D keeps the destination as it is.
			case D: // nop
				break;

			case SRCPAINT: {
				// Passes the canvas's current transform so the pixel path places the result where
				// a Canvas draw would.
				Matrix matrix = canvas.getMatrix();
				Rect srcRect = new Rect(xSrc, ySrc, xSrc + srcWidth, ySrc + srcHeight);
				Rect dstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				blitTransformed(dst, matrix, src, srcRect, dstRect, paint, rop3);
				break;
			}

			case SRCAND: {
				Matrix matrix = canvas.getMatrix();
				Rect srcRect = new Rect(xSrc, ySrc, xSrc + srcWidth, ySrc + srcHeight);
				Rect dstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				blitTransformed(dst, matrix, src, srcRect, dstRect, paint, rop3);
				break;
			}

			// Fills with opaque black and ignores both the source and the paint.
			case BLACKNESS: {

				Paint blackPaint = new Paint();
				blackPaint.setColor(0xFF000000);
				Rect blackDstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				canvas.drawRect(blackDstRect, blackPaint);
				break;
			}

			case WHITENESS: {

				Paint whitePaint = new Paint();
				whitePaint.setColor(0xFFFFFFFF);
				Rect whiteDstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				canvas.drawRect(whiteDstRect, whitePaint);
				break;
			}

			// Draws with a null paint, so the paint's color and alpha have no effect on the copy.
			case SRCCOPY: {
				Rect srcRect = new Rect(xSrc, ySrc, xSrc + srcWidth, ySrc + srcHeight);
				Rect dstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				canvas.drawBitmap(src, srcRect, dstRect, null);
				break;
			}

			case PATCOPY: {
				Rect dstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				canvas.drawRect(dstRect, paint);
				break;
			}

			case PATINVERT: {
				// P xor D: the pattern's color bits flip those of each dst pixel in the mapped
				// rect; alpha is kept, so an opaque pattern never turns the area transparent.
				RectF invDstRect = new RectF(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
				canvas.getMatrix().mapRect(invDstRect);
				// Masking drops alpha from the pattern, so paint 0x80FF0000 gives 0x00FF0000 and
				// dst 0xFF123456 becomes 0xFFED3456.
				int pattern = paint.getColor() & 0x00FFFFFF;
				// Clamps the loop to the bitmap. left is truncated, and right is compared as a
				// float, so with right 10.5 column 10 is still included.
				for (int x = Math.max(0, (int) invDstRect.left); x < Math.min(dst.getWidth(), invDstRect.right); x++) {
					for (int y = Math.max(0, (int) invDstRect.top); y < Math.min(dst.getHeight(), invDstRect.bottom); y++) {
						dst.setPixel(x, y, dst.getPixel(x, y) ^ pattern);
					}
				}
				break;
			}

			// Codes without a case here, including some that are registered in the operations map,
			// are logged and drawn as a scaled copy with the given paint; a null src draws
			// nothing.
			default:
				Log.e("IMAGE", String.format(
						"ternary operation %1$s is not implemented", rop3.name()));
				if (src != null) {
					Rect srcRect = new Rect(xSrc, ySrc, xSrc + srcWidth, ySrc + srcHeight);
					Rect dstRect = new Rect(xDst, yDst, xDst + dstWidth, yDst + dstHeight);
	
					canvas.drawBitmap(src, srcRect, dstRect, paint);
				}
				break;
			}
		}
	}

}
