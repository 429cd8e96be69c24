package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

import java.io.IOException;

/**
 * Contains the same data as the WMF DibImage format, except it includes several
 * coordinates to indicate how the image should be drawn.
 */
public class DibBitmapRecord extends Record {
	int destX, destY;
	int srcX, srcY;
	int srcWidth, srcHeight;
	DibImage bitmap;

	/**
	 * Constructs a DibBitmapRecord from a source stream. The image data takes
	 * recsize-32 bytes of the stream.
	 */
	public DibBitmapRecord(WmfInputStream in, int recsize) throws IOException {
		destX = in.readInt();
		destY = in.readInt();
		srcX = in.readInt();
		srcWidth = in.readInt();
		srcY = in.readInt();
		srcHeight = in.readInt();

		// The six ints read above take 24 bytes, and the remaining 8 of the 32 are counted as
		// header, so for example recsize 132 leaves 100 image bytes.
		int imageSize = recsize - 32;
		// Width is read before srcY, so the field order in the stream is x, width, y, height.
		if (srcWidth <= 0 || srcHeight <= 0) {
			// No image to load here
			in.skip(imageSize);
		} else if (imageSize > 0) {
			// Load in the image with the usual DIB image loader
			in.reserveBuffer(imageSize);
			// The image is decoded only when both source sizes are positive and imageSize exceeds
			// zero; otherwise bitmap stays null.
			bitmap = new DibImage(in);
		}
	}

	/** This record draws nothing. */
	@Override
	public void execute(EmfCanvas c, RenderState state) {
	}
}
