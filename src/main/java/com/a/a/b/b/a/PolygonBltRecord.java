/*
 * Parses one bitmap-transfer record from a WmfInputStream and holds its fields for later playback.
 * The constructor reads, in fixed order, the bounds, three corner points, the source rectangle, a
 * six-float transform, three color bytes plus padding, the DIB parameters and the mask parameters.
 * It then optionally decodes a main DibImage and, after it, a mask DibImage. execute returns early
 * unless both DIB dimensions are positive.
 */
package com.a.a.b.b.a;

import android.graphics.Point;
import android.graphics.Rect;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.DibImage;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class PolygonBltRecord extends Record {

	Point[] points = new Point[3]; // three corners
	Rect bounds;

	int srcX;
	int srcY;
	int srcWidth;
	int srcHeight;

	/**
	 * Six transform coefficients, read in the order A through F.
	 */
	float matrixA, matrixB, matrixC, matrixD, matrixE, matrixF;

	int colorSpace;
	int colorIntent;
	int colorFlags;
	int dibUsage;
	int dibCompression;
	int dibWidth;
	int dibPlanes;
	int dibHeight;

	// mask bitmap info
	int maskOffset;
	int maskRows;
	int maskBits;
	int maskWidth;
	int maskDibWidth;
	int maskDibBits;
	int maskDibHeight;

	DibImage image;
	DibImage maskImage;

	public PolygonBltRecord(WmfInputStream in, int recordSize) throws IOException {

		// Java evaluates arguments left to right, so the four ints are consumed as left, top,
		// right, bottom.
		bounds = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());

		for (int i = 0; i < 3; i++) {
			points[i] = new Point(in.readInt(), in.readInt());
		}

		srcX = in.readInt();
		srcY = in.readInt();
		srcWidth = in.readInt();
		srcHeight = in.readInt();

		matrixA = in.readFloat();
		matrixB = in.readFloat();
		matrixC = in.readFloat();
		matrixD = in.readFloat();
		matrixE = in.readFloat();
		matrixF = in.readFloat();

		colorSpace = in.read8();
		colorIntent = in.read8();
		colorFlags = in.read8();
		// Skips one padding byte after the three color bytes so the DIB integers are read from the
		// right offset.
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
		int dibDataSize = recordSize - 140;

		// dibDataSize is recordSize minus 140, so a recordSize of 200 leaves 60; zero or less
		// means no image bytes are consumed.
		if (dibDataSize > 0) {
			if (dibWidth <= 0 || dibHeight <= 0) {
				// With non-positive dimensions, the data bytes are skipped so the stream ends up
				// past this record.
				in.skip(dibDataSize);
			} else {
				in.reserveBuffer(dibWidth + dibHeight);
				image = new DibImage(in);

				// We found maskbits
				if (maskDibWidth > 0 && maskDibHeight > 0) {
					// The mask is decoded from the same stream right after the main image, so
					// these two reads must stay in this order.
					in.reserveBuffer(maskDibWidth + maskDibHeight);
					maskImage = new DibImage(in);
				}
			}
		}
	}

	// nothing is drawn for this record
	@Override
	public void execute(EmfCanvas render, RenderState state) {
		if (dibWidth <= 0 || dibHeight <= 0) {
			return;
		}

		Rect rcSrc = new Rect(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		boolean masked = false;

		// masked becomes true only when both mask dimensions are positive and the decoded image
		// reports a positive height.
		if (maskDibWidth > 0 && maskDibHeight > 0) {
			int w = Math.abs(image.getWidth());
			int h = Math.abs(image.getHeight());

			if (image.getHeight() > 0) {
				masked = true;
			}
		}

	}

}
