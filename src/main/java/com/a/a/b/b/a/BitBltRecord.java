/*
 * Reads a bitmap block-transfer record and draws it on an Android canvas. The constructor reads,
 * in order, a bounding rectangle, a destination rectangle, a raster operation, a source origin,
 * six transform floats, three byte fields and bitmap header values, then any bitmap bytes. When
 * drawing, black, white or pattern-copy fill the scaled bounds under a temporary clip, and
 * pattern-paint draws nothing. Any other operation draws the bitmap, or fills the bounds when
 * there is none, under a composite that is restored afterwards.
 */
package com.a.a.b.b.a;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.DibImage;
import com.lanvalor.render.emf.records.RectRecord;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.DrawMode;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class BitBltRecord extends RectRecord {

	int rasterOp;

	int destX;
	int destY;
	int destWidth;
	int destHeight;

	int srcX;
	int srcY;
	float matrixA, matrixB, matrixC, matrixD, matrixE, matrixF;

	int colorSpace;
	int colorIntent;
	int colorFlags;
	int dibUsage;
	int dibCompression;
	int dibWidth;
	int dibPlanes;
	int dibHeight;
	DibImage image;

	public BitBltRecord(WmfInputStream in, int recordSize) throws IOException {
		// The first four ints go to RectRecord as left, top, right, bottom, so scaledRect maps
		// this bounding box rather than the destination fields.
		super(in.readInt(), in.readInt(), in.readInt(), in.readInt());
		destX = in.readInt();
		destY = in.readInt();
		destWidth = in.readInt();
		destHeight = in.readInt();
		rasterOp = in.readInt();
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
		// One padding byte follows the three byte-sized fields, so the next int starts four bytes
		// after colorSpace.
		in.skip(1);

		// DIB parameters
		dibUsage = in.readInt();
		dibCompression = in.readInt();
		dibWidth = in.readInt();
		dibPlanes = in.readInt();
		dibHeight = in.readInt();


		// Read image data
		int dibDataSize = recordSize - 100;

		// Bytes beyond the fixed 100 are taken as bitmap data. A non-positive width or height
		// skips them and leaves image null.
		if (dibWidth <= 0 || dibHeight <= 0) {
			in.skip(dibDataSize);
		} else if (dibDataSize > 0) {
			in.reserveBuffer(recordSize - 100);
			image = new DibImage(in);
		}

	}

	@Override
	public void execute(EmfCanvas render, RenderState state) {
		Bounds bounds = this.scaledRect(state);


		switch (rasterOp) {
		case RenderState.ROP_BLACKNESS:
			render.canvas.save();
			render.canvas.clipRect(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height);
			render.canvas.drawColor(0xff000000);
			render.canvas.restore();
			break;
		case RenderState.ROP_PATCOPY:
			state.getBrush().apply(render, state);
			render.canvas.save();
			render.canvas.clipRect(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height);
			render.canvas.drawColor(render.brush.getColor());
			render.canvas.restore();
			break;
		case RenderState.ROP_PATPAINT:
			break;
		case RenderState.ROP_WHITENESS:
			render.canvas.save();
			render.canvas.clipRect(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height);
			render.canvas.drawColor(0xFFFFFFFF);
			render.canvas.restore();
			break;
		default:
			// The prior composite is kept so it can be restored once this record has drawn,
			// leaving later records unaffected.
			DrawMode org = render.getComposite();
			switch (rasterOp) {
			case RenderState.ROP_DSTINVERT:
				render.setComposite(new DrawMode(6));
				break;
			case RenderState.ROP_PATINVERT:
				state.getBrush().apply(render, state);
				render.setComposite(new DrawMode(7));
				break;
			default:
				break;
			}

			if (image != null) {
				// A source bitmap is copied to the destination, its source rect mapped through
				// XformSrc as the stretch record does; only a blit without one fills the bounds.
				Matrix matrix = new Matrix();
				// The values are row-major, so x' = A*x + C*y + E and y' = B*x + D*y + F. With
				// identity terms and E = 10, the source shifts 10 right.
				matrix.setValues(new float[] { matrixA, matrixC, matrixE, matrixB, matrixD, matrixF, 0, 0, 1 });
				// The source rectangle uses the destination size, so there is no stretch before
				// the transform. For example, srcX 5 and destWidth 20 give 5 to 25.
				RectF src = new RectF(srcX, srcY, srcX + destWidth, srcY + destHeight);
				matrix.mapRect(src);
				// The bitmap is built with the current text and background colours.
				render.drawBitmap(image.toBitmap(state.getTextColor(), state.getBkColor()), destX, destY, destX + destWidth,
						destY + destHeight, (int) src.left, (int) src.top, (int) src.right, (int) src.bottom);
			} else
				render.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
			render.setComposite(org);
			break;
		}
	}
}
