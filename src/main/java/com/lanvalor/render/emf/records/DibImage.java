package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * This class represents a device-independent bitmap (DIB) image. It is
 * identical to the BMP format, except it starts with the BitmapInfoHeader
 * structure (without the preceding 14-byte bitmap file header).
 * <p>
 * This class is a subclass of BmpDecoder.
 */
public class DibImage extends BmpDecoder {

	/**
	 * Initialize the image from the specified input stream.
	 */
	public DibImage(WmfInputStream wrappedIn) throws IOException {
		// The listener is null, so no progress callbacks are made for images built this way.
		super(wrappedIn, null);
	}

	/**
	 * Initialize the image from the stream, reporting to the given listener.
	 */
	public DibImage(WmfInputStream wrappedIn, LoadListener l) throws IOException {
		// Non-WMF mode is passed explicitly; the three-argument constructor lets callers choose
		// WMF mode.
		super(wrappedIn, l, false);
	}

	/**
	 * Initialize the image from a DIB stream, optionally in WMF mode.
	 */
	public DibImage(WmfInputStream wrappedIn, LoadListener l, boolean isWMF)
			throws IOException {
		super(wrappedIn, l, isWMF);
	}

	/**
	 * Convert the DibImage into a Bitmap, allowing the passed colors to
	 * stand in for black and white. Returns null if the image is not loaded.
	 */
	public Bitmap toBitmap(int replaceBlack, int replaceWhite) {
		Bitmap image;

		// Callers must handle null here, since an unloaded decoder yields no pixels.
		if (!isLoaded()) {
			image = null;
		} else {
			int argb[] = replaceColors(replaceBlack, replaceWhite);
			image = Bitmap.createBitmap( getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			// The stride equals the width, so argb must hold exactly width*height packed rows, for
			// example 4x3 gives 12 ints.
			image.setPixels(argb, 0, getWidth(), 0, 0, getWidth(), getHeight());
		}

		return image;
	}
}
