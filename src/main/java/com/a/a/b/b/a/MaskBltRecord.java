/*
 * Reads a masked block-transfer metafile record from a WmfInputStream and replays it on an
 * EmfCanvas. The constructor reads the fixed fields in stream order, then the source bitmap and,
 * when its size is given, the mask bitmap. execute takes one of three paths. With no bitmap it
 * does a pattern fill. With mask fields set it draws nothing. Otherwise it maps the source
 * rectangle through the record's transform, applies the raster operation and lets drawStretched
 * draw over the destination, then sets back the canvas matrix it read at the start.
 */
package com.a.a.b.b.a;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Brush;
import com.lanvalor.render.emf.records.DibImage;
import com.lanvalor.render.emf.records.PatBltRecord;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class MaskBltRecord extends Record {

	Rect bounds;

	/**
	 * Destination corner and size; execute adds the size to the corner, so x 10 with width 40
	 * gives a right edge of 50.
	 */
	int destX;
	int destY;
	int destWidth;
	int destHeight;

	/**
	 * fillRop goes to PatBltRecord when there is no bitmap; rasterOp chooses between a bitmap copy
	 * and a solid fill.
	 */
	int fillRop;
	int rasterOp;
	int srcX;
	int srcY;
	/**
	 * Six affine terms that execute uses to map (x, y) to (A x + C y + E, B x + D y + F).
	 */
	float matrixA, matrixB, matrixC, matrixD, matrixE, matrixF;

	int colorSpace;
	int colorIntent;
	int colorFlags;
	int dibUsage;
	
	int dibCompression;
	int dibWidth;
	int dibPlanes;
	/**
	 * A width or height of zero or less means no bitmap: the constructor skips the data and
	 * execute pattern-fills.
	 */
	int dibHeight;
	
	// mask bitmap info
	int maskOffset;
	int maskRows;
	int maskBits;
	/**
	 * maskWidth together with maskDibHeight sends execute down the masked path; maskDibWidth and
	 * maskDibHeight decide whether a mask image is read.
	 */
	int maskWidth;
	int maskDibWidth;
	int maskDibBits;
	int maskDibHeight;

	/**
	 * Stays null when the record holds no image data, and execute then returns without drawing.
	 */
	DibImage image;
	DibImage maskImage;

	public MaskBltRecord(WmfInputStream in, int recordSize) throws IOException {

		bounds = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());

		destX = in.readInt();
		destY = in.readInt();
		destWidth = in.readInt();
		destHeight = in.readInt();
		in.skip(2);
		fillRop = in.read8();
		rasterOp = in.read8();

		srcX = in.readInt();
		srcY = in.readInt();

		matrixA = in.readFloat();
		matrixB = in.readFloat();
		matrixC = in.readFloat();
		matrixD = in.readFloat();
		matrixE = in.readFloat();
		matrixF = in.readFloat();

		colorSpace = in.read8();
		colorIntent = in.read8();
		colorFlags = in.read8();
		in.skip(1);

		// DIB parameters
		dibUsage = in.readInt();
		dibCompression = in.readInt();
		dibWidth = in.readInt();
		dibPlanes = in.readInt();
		dibHeight = in.readInt();

		// mask
		maskOffset = in.readInt();
		maskRows = in.readInt();
		maskBits = in.readInt();
		maskWidth = in.readInt();
		maskDibWidth = in.readInt();
		maskDibBits = in.readInt();
		maskDibHeight = in.readInt();

		// Read image data
		int dibDataSize = recordSize - 128;

		if (dibDataSize > 0) {
			if (dibWidth <= 0 || dibHeight <= 0) {
				// Skipping keeps the stream aligned for the next record.
				in.skip(dibDataSize);
			} else {
				in.reserveBuffer(dibWidth + dibHeight);
				image = new DibImage(in);

				// We found maskbits
				if (maskDibWidth > 0 && maskDibHeight > 0) {
					in.reserveBuffer(maskDibWidth + maskDibHeight);
					maskImage = new DibImage(in);
				}
			}
		}
	}

	// returns an empty mask of width x height bytes
	protected byte[] createMask(int width, int height, boolean bTopDown) {
		byte[] mask = new byte[width * height];
		byte[] maskTmp = mask.clone();

		int bitCount = maskImage.getWidth();
		// Row length in bytes, with the bit width rounded up to whole 32-bit words: 33 bits gives
		// 2 words, so 8 bytes.
		int rowLength = (bitCount + 31) / 32 * 4;
		final int ROWSIZE = maskRows * rowLength;

		byte masklower = (byte) (maskOffset % 8);
		byte maskupper = (byte) (maskImage.getWidth() % 8);
		int maskBytes = maskImage.getWidth() >> 3;

		return mask;
	}

	@Override
	public void execute(EmfCanvas render, RenderState state) {
		Rect rcDest = new Rect(destX, destY, destX + destWidth, destY + destHeight);

		if (dibWidth <= 0 || dibHeight <= 0) {
			// With no bitmap the destination is filled through PatBltRecord using fillRop.
			PatBltRecord pb = new PatBltRecord(rcDest.left, rcDest.top, rcDest.width(), rcDest.height(), fillRop);
			pb.execute(render, state);
			return;
		}

		if (image == null) {
			return;
		}

		Rect rcSrc = new Rect(srcX, srcY, srcX + destWidth, srcY + destHeight);

		// masked transfers are not rendered
		if (maskWidth > 0 && maskDibHeight > 0) {
			boolean masked = false;
			int w = Math.abs(image.getWidth());
			int h = Math.abs(image.getHeight());
			
			if (image.getHeight() > 0) {
			}

			if (masked) {
				Bitmap bmp = null;
				render.drawBitmap(bmp, rcDest.left, rcDest.top, rcDest.width(), rcDest.height(), rcSrc.left, rcSrc.top,
						rcSrc.width(), rcSrc.height());
			}
			return;
		}

		int length = 1 != dibUsage ? image.getPixels().length : 0;

		// Convert matrix
		Matrix saveMatrix = render.getMatrix();

		float[] flt = new float[9];
		flt[Matrix.MSCALE_X] = matrixA;
		flt[Matrix.MSKEW_X] = matrixC;
		flt[Matrix.MTRANS_X] = matrixE;
		flt[Matrix.MSKEW_Y] = matrixB;
		flt[Matrix.MSCALE_Y] = matrixD;
		flt[Matrix.MTRANS_Y] = matrixF;
		flt[Matrix.MPERSP_0] = 0;
		flt[Matrix.MPERSP_1] = 0;
		flt[Matrix.MPERSP_2] = 1;

		Matrix matrix = new Matrix();
		matrix.setValues(flt);

		RectF rcfSrc = new RectF(rcSrc.left, rcSrc.top, rcSrc.right, rcSrc.bottom);
		// mapRect replaces rcfSrc with the bounding box of its mapped corners; with A and D at 1
		// and E at 10, (0, 0, 50, 20) becomes (10, 0, 60, 20).
		matrix.mapRect(rcfSrc);

		Rect rcSrcNew = new Rect((int) rcfSrc.left, (int) rcfSrc.top, (int) rcfSrc.right, (int) rcfSrc.bottom);

		if (RenderState.ROP_SRCCOPY == rasterOp) {
			render.drawBitmap(image.toBitmap(state.getTextColor(), state.getBkColor()), rcDest.left, rcDest.top, rcDest.right, rcDest.bottom,
					rcSrcNew.left, rcSrcNew.top, rcSrcNew.right, rcSrcNew.bottom);
		} else {

			switch (rasterOp) {
			case RenderState.ROP_BLACKNESS:
				render.canvas.save();
				// save and restore limit the destination clip to this one fill.
				render.canvas.clipRect(rcDest.left, rcDest.top, rcDest.right, rcDest.bottom);
				render.canvas.drawColor(0xff000000);
				render.canvas.restore();
				break;
			case RenderState.ROP_PATCOPY:
				// Applying the brush sets the paint color that the fill then reads.
				state.getBrush().apply(render, state);
				render.canvas.save();
				render.canvas.clipRect(rcDest.left, rcDest.top, rcDest.right, rcDest.bottom);
				render.canvas.drawColor(render.paint.getColor());
				render.canvas.restore();
				break;
			case RenderState.ROP_WHITENESS:
				render.canvas.save();
				render.canvas.clipRect(rcDest.left, rcDest.top, rcDest.right, rcDest.bottom);
				render.canvas.drawColor(0xFFFFFFFF);
				render.canvas.restore();
				break;
			default:
				break;
			}

		}

		drawStretched(render, state, rcDest.left, rcDest.top,
				rcDest.width(), rcDest.height(), rcSrc.left, rcSrc.top,
				rcSrc.width(), rcSrc.height());

		render.setTransform(saveMatrix);
	}

	protected void drawStretched(EmfCanvas render, RenderState state,
			int xDest, int yDest, int destWidth, int destHeight,
			int xSrc, int ySrc, int srcWidth, int srcHeight) 
	{
		// squash image for cache surface
		int tmpWidth = Math.abs(srcWidth);
		int tmpHeight = Math.abs(srcHeight);

		// Large sources use the destination size, doubled when both sides are under 500: source
		// 1200 by 800 into 300 by 200 gives 600 by 400, but into 600 by 200 stays 600 by 200.
		if (tmpWidth >= 1000 || tmpHeight >= 1000) {
			tmpWidth = Math.abs(destWidth);
			tmpHeight = Math.abs(destHeight);
			if (tmpWidth < 500 && tmpHeight < 500) {
				tmpWidth *= 2;
				tmpHeight *= 2;
			}
		}
		
		// Also covers a zero destination size, which Bitmap.createBitmap rejects.
		if (tmpWidth == 0 || tmpHeight == 0) {
			return;
		}

		Bitmap destBmp = Bitmap.createBitmap(tmpWidth, tmpHeight, Bitmap.Config.ARGB_8888);
		boolean bOK = false;

		if (!bOK) {
			float pitchx = (float) destWidth / tmpWidth;
			float pitchy = (float) destHeight / tmpHeight;
			for (int y = 0; y != tmpHeight; y++) {
				int destRow  = (int) (yDest + y * pitchy);
				for (int x = 0; x != tmpWidth; x++) {
					int destCol = (int)(xDest + x * pitchx);
				}
			}
		}
		
		Brush prev = state.getBrush();
		
		Brush b = null;
		if (prev != null) {
		  switch ( prev.getStyle() )
		  {
		  // Style 0 uses the brush color and style 2 its background color; other styles make no
		  // temporary brush.
		  case 0: b = new Brush( prev.getColor() ); break;
		  case 2: b = new Brush( prev.getBkColor() ); break;
		  default: break;
		  }
		}
		
		if (b != null) {
			b.apply( render, state );
		}
		
		// Reapplying the current brush leaves the render state as it was on entry.
		if (prev != null) {
			prev.apply(render, state);
		}

		render.drawBitmap(destBmp, xDest, yDest, destWidth, destHeight, xSrc, ySrc, srcWidth, srcHeight);	
	}
}
