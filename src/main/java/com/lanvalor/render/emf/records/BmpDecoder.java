package com.lanvalor.render.emf.records;

import java.io.IOException;

/**
 * Bitmap decoder.
 *
 */
public class BmpDecoder {

	// Fields
	private WmfInputStream input;
	private Size size;
	private LoadListener listener;
	private boolean loaded;
	private int bitsPerPixel;
	private boolean topDown;
	/**
	 * Pixels are ARGB values in row-major order at index width * y + x, with y 0 as the top row.
	 * Rows arrive bottom-up in the stream.
	 */
	private int pixels[];
	private int palette[];
	private boolean skipToData;
	private int dataOffset;

	// Constructors

	/**
     * Constructor.
     *
     * @param bininputstream Input stream, reading the bitmap file
     */
	public BmpDecoder(WmfInputStream bininputstream) throws IOException {
		this(bininputstream, null);
	}

	/**
	 * Constructor.
	 *
	 * @param bininputstream input stream, reading the bitmap file
	 * @param loadlistener listen to the loading progress events
	 */
	public BmpDecoder(WmfInputStream bininputstream, LoadListener loadlistener)
			throws IOException {
		this(bininputstream, loadlistener, false);
	}

	/**
	 * Constructor.
	 *
	 * @param bininputstream input stream, reading the bitmap file
	 * @param loadlistener listen to the loading progress events
	 * @param flag is true, if you are loading a bitmap with header
	 */
	public BmpDecoder(WmfInputStream bininputstream, LoadListener loadlistener,
			boolean flag) throws IOException {
		input = bininputstream;
		listener = loadlistener;
		skipToData = flag;
		dataOffset = 0;
		// The file header is read only when skipToData is set. If reading it fails, readImage
		// never runs and loaded stays false.
		loaded = (!skipToData || readDataOffset()) && readImage();
	}

	/**
	 * Returns the top-down flag, which is set for 1-bit bitmaps
	 *
	 * @return <code>boolean</code> true, if the flag is set
	 */
	public boolean isTopDown() {
		return topDown;
	}

	/**
	 * Returns the number of bits per pixel
	 *
	 * @return Number of bits per pixel
	 */
	public int getBitsPerPixel() {
		return bitsPerPixel;
	}

	/**
	 * The bitmap height in pixels
	 *
	 * @return Bitmap height in pixels
	 */
	public int getHeight() {
		return size.height;
	}

	/**
	 * Array of pixel values.
	 *
	 * @return Array of pixel values of the bitmap, or null if not loaded
	 */
	public int[] getPixels() {
		// This stays null until every row has been decoded.
		return loaded ? pixels : null;
	}

	/**
	 * Array of pixel values. If the top-down flag is set,
	 * pixels equal to the first palette entry are replaced by
	 * the background color, all others by the foreground color.
	 *
	 * @param bgcolor			Background color
	 * @param fgcolor			Foreground color
	 *
	 * @return Array of mapped pixel values of the bitmap
	 */
	protected int[] replaceColors(int bgcolor, int fgcolor) {

		int[] replaced = null;

		if (loaded) {

			if (isTopDown()) {

				// readImage sets topDown only for 1-bit images, so only monochrome pixels are
				// remapped. Palette entry 0 becomes bgcolor and anything else becomes fgcolor.
				replaced = new int[pixels.length];

				for (int i = 0; i < pixels.length; i++) {

					if (pixels[i] != palette[0]) {

						replaced[i] = fgcolor;

					} else {

						replaced[i] = bgcolor;

					}

				}

			} else {

				// This returns the decoder's own array, not a copy.
				replaced = pixels;

			}

		}

		return replaced;

	}

	/**
	 * The bitmap size in pixels
	 *
	 * @return Bitmap size in pixels
	 */
	public Size getSize() {
		// A copy is returned so callers cannot resize the decoder's record of the size.
		return new Size(size);
	}

	/**
	 * The bitmap width in pixels
	 *
	 * @return Bitmap width in pixels
	 */
	public int getWidth() {
		return size.width;
	}

	/**
	 * Determine, if the bitmap has been fully loaded
	 *
	 * @return <code>boolean</code> true, if has been loaded
	 */
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Read a 16-bit bitmap
	 *
	 * @param mRed	Red mask color
	 * @param mGreen	Green mask color
	 * @param mBlue	Blue mask color
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read16Bit(int mRed, int mGreen, int mBlue)
			throws IOException {

		pixels = new int[size.width * size.height];

		// Each row holds 2 bytes per pixel and is padded to 4 bytes. An odd width such as 3 gives
		// 6 bytes plus 2 padding bytes.
		int dummy = size.width % 2;
		int padding = dummy * 2;

		// The masks are moved into the upper half to line up with the sample, which is also
		// shifted left by 16 below.
		mRed = mRed << 16;
		mGreen = mGreen << 16;
		mBlue = mBlue << 16;

		int shiftRight = 0;

		// Each shift is chosen so that the mask fits the low 8 bits, with its top bit at bit 7.
		// For example, 0x7C00 << 16 shifted by 23 gives 0xF8, so a 5-bit channel spans 0 to 248. A
		// zero mask keeps a shift of 0.
		while (((mRed >>> shiftRight) & 0xffffff00) != 0) {
			shiftRight++;
		}

		int shiftRightG = 0;

		while (((mGreen >>> shiftRightG) & 0xffffff00) != 0) {
			shiftRightG++;
		}

		int shiftRightB = 0;

		while (((mBlue >>> shiftRightB) & 0xffffff00) != 0) {
			shiftRightB++;
		}

		for (int y = size.height - 1; y >= 0; y--) {

			for (int x = 0; x < size.width; x++) {

				int i = (input.readUnsignedShort() << 16) & 0xffff0000;
				int r = (i & mRed) >>> shiftRight;
				int g = (i & mGreen) >>> shiftRightG;
				int b = (i & mBlue) >>> shiftRightB;
				// Alpha is always forced to 255.
				pixels[size.width * y + x] = ((255 << 24) | (r << 16 & 0xff0000) | (g << 8 & 0xff00) | (b & 0xff));

			}

			for (int x = 0; x < padding; x++) {
				input.readByte();
			}

			if (listener != null) {
				listener.onProgress(y);
			}

		}

		return true;

	}

	/**
	 * Read a 1-bit bitmap
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read1Bit() throws IOException {

		pixels = new int[size.width * size.height];

		// Each row takes ceil(width / 8) bytes, padded to 4 bytes. Width 10 needs 2 bytes plus 2
		// padding bytes.
		int dummy = ((size.width - 1) >> 3) + 1;
		int offset = dummy % 4;
		int padding = 4 - offset;

		if (padding == 4) {
			padding = 0;
		}

		for (int y = size.height - 1; y >= 0; y--) {

			// every row starts with a fresh byte
			int state = 8;
			int value = 0;

			for (int x = 0; x < size.width; x++) {

				if (state == 8) {

					state = 0;
					value = input.readByte();

				}

				// The shift binds tighter than &, so this tests bit 7 - state. The most
				// significant bit is the leftmost pixel.
				if ((value & 128 >> state) != 0) {
					pixels[size.width * y + x] = palette[1];
				} else {
					pixels[size.width * y + x] = palette[0];
				}

				state++;

			}

			for (int i1 = 0; i1 < padding; i1++) {
				input.readByte();
			}

			if (listener != null) {
				listener.onProgress(y);
			}

		}

		return true;

	}

	/**
	 * Read a 24-bit bitmap
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read24Bit() throws IOException {

		pixels = new int[size.width * size.height];
		int dummy = size.width * 3;
		// Width 5 gives 15 bytes and 1 padding byte. A multiple of 4 needs none.
		int padding = 4 - dummy % 4;

		if (padding == 4) {
			padding = 0;
		}
		for (int y = size.height - 1; y >= 0; y--) {

			for (int x = 0; x < size.width; x++) {

				// Each pixel is stored in the order blue, green, red.
				int b = input.readByte();
				int g = input.readByte();
				int r = input.readByte();
				pixels[size.width * y + x] = ((255 << 24) | (r << 16 & 0xff0000) | (g << 8 & 0xff00) | (b & 0xff));

			}

			for (int i = 0; i < padding; i++) {
				input.readByte();
			}

			if (listener != null) {
				listener.onProgress(y);
			}

		}

		return true;

	}

	/**
	 * Read a 32-bit bitmap
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read32Bit() throws IOException {
		// Four bytes per pixel keeps rows aligned, so no padding is skipped. The fourth byte is
		// discarded and alpha is forced opaque.
		pixels = new int[size.width * size.height];
		for (int y = size.height - 1; y >= 0; y--) {

			for (int x = 0; x < size.width; x++) {

				int b = input.readByte();
				int g = input.readByte();
				int r = input.readByte();
				input.readByte();
				pixels[size.width * y + x] = ((255 << 24) | (r << 16 & 0xff0000) | (g << 8 & 0xff00) | (b & 0xff));

			}

			if (listener != null) {
				listener.onProgress(y);
			}

		}

		return true;
	}

	/**
	 * Read a 4-bit bitmap
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read4Bit() throws IOException {
		pixels = new int[size.width * size.height];
		// Each row takes ceil(width / 2) bytes. Width 7 gives 4 bytes and no padding.
		int dummy = (size.width - 1) / 2 + 1;
		int offset = dummy % 4;
		int padding = 4 - offset;
		if (padding == 4) {
			padding = 0;
		}
		for (int y = size.height - 1; y >= 0; y--) {
			for (int x = 0; x < size.width / 2; x++) {
				int index = input.readByte();
				// The high nibble is the left pixel of the pair.
				pixels[size.width * y + x * 2] = palette[(index & 0xf0) >>> 4];
				pixels[size.width * y + x * 2 + 1] = palette[index & 0xf];
			}

			// With an odd width, the last byte's low nibble is unused.
			if (size.width % 2 != 0) {
				int index = input.readByte();
				pixels[(y + 1) * size.width - 1] = palette[(index & 0xf0) >>> 4];
			}

			for (int i1 = 0; i1 < padding; i1++) {
				input.readByte();
			}

			if (listener != null) {
				listener.onProgress(y);
			}

		}

		return true;
	}

	/**
	 * Read a 8-bit bitmap
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read8Bit() throws IOException {
		pixels = new int[size.width * size.height];
		// Width 6 gives 2 padding bytes.
		int padding = 4 - size.width % 4;
		if (padding == 4) {
			padding = 0;
		}
		for (int y = size.height - 1; y >= 0; y--) {
			for (int x = 0; x < size.width; x++) {
				int index = input.readByte();
				pixels[size.width * y + x] = palette[index & 0xff];
			}

			for (int l = 0; l < padding; l++) {
				input.readByte();
			}

			if (listener != null) {
				listener.onProgress(y);
			}

		}

		return true;
	}

	/**
	 * Read image
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean readImage() throws IOException {

		boolean success = false;
		pixels = null;
		// The header fields are read in this order: size, width, height, planes, bit count,
		// compression, image size, two resolutions, colours used, important colours.
		int headersize = input.readInt();
		int width = input.readInt();
		int height = input.readInt();
		input.readUnsignedShort();
		bitsPerPixel = input.readUnsignedShort();
		// Compression is read as two 16-bit halves, and only the first half is kept.
		int compression = input.readShort();
		input.readUnsignedShort();
		input.readInt();
		input.readInt();
		input.readInt();
		int clrused = input.readInt();
		input.readInt();
		// These are the default 5-5-5 masks, used when the header carries none.
		int redMask = 0x7c00;
		int greenMask = 0x03E0;
		int blueMask = 0x001F;

		if (headersize >= 52 || compression == 3) {

			redMask = input.readInt();
			greenMask = input.readInt();
			blueMask = input.readInt();
			// 12 is subtracted for the mask bytes already consumed, so the skip loop below does
			// not skip them again. A 56-byte header leaves 4 bytes to skip.
			headersize -= 12;

		}

		for (int j = 0; j < headersize - 40; j++) {
			input.readByte();
		}

		if (listener != null) {
			listener.onStart();
		}

		size = new Size(width, height);

		// Sizes of zero or less are rejected, as are sizes whose pixel count would overflow an
		// int. A negative height is rejected too.
		if (!hasValidSize()) {
			return false;
		}

		// An unlisted bit depth or compression leaves success false.
		switch (bitsPerPixel) {

			case 1:
				topDown = true;
				// A colour count of 0 means the full palette for this depth.
				if (clrused == 0) {
					clrused = 2;
				}

				readPalette(clrused);
				skipToData();
				success = read1Bit();
				break;

			case 4:
				topDown = false;
				if (clrused == 0) {
					clrused = 16;
				}

				readPalette(clrused);
				skipToData();

				switch (compression) {
					case 0:
						success = read4Bit();
						break;

					case 2:
						success = read4BitRle();
						break;
				}
				break;

			case 8:
				topDown = false;
				if (clrused == 0) {
					clrused = 256;
				}

				readPalette(clrused);
				skipToData();

				switch (compression) {
					case 0:
						success = read8Bit();
						break;

					case 1:
						success = read8BitRle();
						break;
				}
				break;

			case 16:
				topDown = false;
				skipToData();
				success = read16Bit(redMask, greenMask, blueMask);
				break;

			case 24:
				topDown = false;
				skipToData();
				success = read24Bit();
				break;

			case 32:
				topDown = false;
				skipToData();
				success = read32Bit();
				break;

		}

		return success;

	}

	/**
	 * Reads data offset
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean readDataOffset() {

		boolean success = false;

		try {

			// This reads the 14-byte file header: 2 bytes of type, 4 of size, 4 reserved, then the
			// 4-byte pixel data offset.
			input.length = 0;
			input.readUnsignedShort();
			input.readInt();
			input.readInt();
			dataOffset = input.readInt();
			success = true;

		} catch (IOException exception) {
		}
		return success;

	}

	/**
	 * Skip to color data
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean skipToData() throws IOException {

		// Without a file header, the pixel data is read directly after the palette.
		if (skipToData) {

			int i = dataOffset + input.length;

			for (int j = 0; j < i; j++) {
				input.readByte();
			}

			return true;

		}

		return true;

	}


	/**
	 * Prepare color palette
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean readPalette(int i) throws IOException {

		// The palette always has 1 << bitsPerPixel entries. Surplus stored colours are read and
		// dropped to keep the stream in step. Missing colours stay 0.
		int entries = 1 << bitsPerPixel;
		palette = new int[entries];

		for (int j = 0; j < i; j++) {
			// The fourth byte of the stored colour is overridden so every palette entry is opaque.
			int color = (input.readInt() | 0xff000000);
			if (j < entries) {
				palette[j] = color;
			}
		}

		return true;

	}

	/**
	 * Run length encoded bitmap decoder
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read4BitRle() throws IOException {

		// A nonzero first byte repeats the two nibble colours alternately. A zero escape is
		// followed by 0 for end of line, 1 for end of bitmap, 2 for delta, or a count of absolute
		// pixels.
		boolean stop = false;
		this.pixels = new int[size.width * size.height];
		int y = size.height - 1;
		int xp = 0;
		int ptr = y * size.width;

		while (!stop) {

			int m1 = input.readByte();
			int m2;

			if (m1 == 0) {

				switch (m2 = input.readByte()) {

					case 0:
						if (listener != null) {
							listener.onProgress(y);
						}
						y--;
						ptr = y * size.width;
						xp = 0;
						break;

					case 1:
						stop = true;
						break;

					case 2:

						xp += input.readByte();
						y -= input.readByte();
						// A delta moves right by xp and, since rows count down from the bottom, up
						// the pixel array by decreasing y.
						ptr = y * size.width + xp;
						break;

					default:
						for (int i = 0; i < m2 / 2; i++) {

							m1 = input.readByte();

							// Pixels past the row width are dropped instead of wrapping onto the
							// next row.
							if (xp < size.width) {
								ptr = setPixel(ptr, palette[(m1 & 0xF0) >> 4]);
								xp++;
							}

							if (xp < size.width) {
								ptr = setPixel(ptr, palette[m1 & 0xF]);
								xp++;
							}

						}

						if (m2 % 2 != 0) {

							m1 = input.readByte();

							if (xp < size.width) {
								ptr = setPixel(ptr, palette[(m1 & 0xF0) >> 4]);
								xp++;
							}

						}

						// Absolute data fills (m2 + 1) / 2 bytes, padded to an even count. For
						// example, m2 = 5 uses 3 bytes plus 1 padding byte.
						if ((m2 + 1) / 2 % 2 != 0) {
							input.readByte();
						}

						break;

				}

			} else {

				m2 = input.readByte();
				int col1 = palette[(m2 & 0xF0) >> 4];
				int col2 = palette[m2 & 0xF];

				for (int i = 0; i < m1 / 2; i++) {

					if (xp < size.width) {
						ptr = setPixel(ptr, col1);
						xp++;
					}

					if (xp < size.width) {
						ptr = setPixel(ptr, col2);
						xp++;
					}

				}

				if (m1 % 2 != 0) {

					m2 = input.readByte();

					if (xp < size.width) {
						ptr = setPixel(ptr, palette[(m2 & 0xF0) >> 4]);
						xp++;
					}

				}

			}

		}

		return true;

	}

	/**
	 * Run length encoded bitmap decoder
	 *
	 * @return boolean	True if the reading succeded
	 */
	protected boolean read8BitRle() throws IOException {

		boolean stop = false;
		this.pixels = new int[size.width * size.height];
		int y = size.height - 1;
		int xp = 0;
		int ptr = y * size.width;
		int m2;

		while (!stop) {

			int m1 = input.readByte();

			if (m1 == 0) {

				switch (m2 = input.readByte()) {

					case 0:
						if (listener != null) {
							listener.onProgress(y);
						}
						y--;
						ptr = y * size.width;
						xp = 0;
						break;

					case 1:
						stop = true;
						break;

					case 2:

						xp += input.readByte();
						y -= input.readByte();
						ptr = y * size.width + xp;
						break;

					default:
						for (int i = 0; i < m2; i++) {
							ptr = setPixel(ptr, palette[input.readByte() & 0xff]);
						}

						xp += m2;

						// An odd absolute run is followed by 1 padding byte that keeps the data
						// 16-bit aligned.
						if (m2 % 2 != 0) {
							input.readByte();
						}
						break;

				}

			} else {

				m2 = palette[input.readByte() & 0xff];

				for (int i = 0; i < m1; i++) {
					ptr = setPixel(ptr, m2);
				}

				xp += m1;

			}

		}

		return true;

	}


	private boolean hasValidSize() {
		// Pixel arrays hold width * height ints, so this product must fit in an int.
		return size.width > 0 && size.height > 0
				&& size.width <= Integer.MAX_VALUE / size.height;
	}

	/**
	 * Writes outside the array are ignored, but the index still advances so that run lengths stay
	 * in step.
	 */
	private int setPixel(int ptr, int color) {
		if (ptr >= 0 && ptr < pixels.length) {
			pixels[ptr] = color;
		}
		return ptr + 1;
	}

	/**
	 * This overrides the flag set by readImage and changes what replaceColors returns.
	 */
	public void setTopDown(boolean topDown) {
		this.topDown = topDown;
	}

}
