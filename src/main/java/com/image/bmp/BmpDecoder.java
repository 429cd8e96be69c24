/*
 * Decodes a BMP image into a top-down array of packed ARGB ints, entirely inside the constructor.
 * In offset mode it first reads the file header for the pixel-data offset; readHeader then parses
 * the info header, validates the size, reads any palette, skips to the pixel data and hands off to
 * one pixel reader chosen by bit depth and compression. Readers fill rows from the bottom up, as
 * BMP stores them, and report rows to the optional listener.
 */
package com.image.bmp;

import java.io.IOException;

public class BmpDecoder
{
    // Fields
    private int[] palette;
    /**
     * Row-major, top row first, one opaque ARGB int per pixel; replaced by each pixel reader.
     */
    private int[] pixels;
    private boolean monochrome;
    private ImageSize size;
    private BinaryInputStream input;
    private DecodeListener listener;
    /**
     * When true the stream starts at the file header and the stored offset decides where pixel
     * data begins.
     */
    private boolean useOffset;
    private int offset;
    private boolean loaded;

    public BmpDecoder(BinaryInputStream inputStream) throws IOException
    {
        this(inputStream, null);
    }

    public BmpDecoder(BinaryInputStream inputStream, DecodeListener decodeListener) throws IOException
    {
        this(inputStream, decodeListener, false);
    }

    public BmpDecoder(BinaryInputStream inputStream, DecodeListener decodeListener, boolean useOffset) throws IOException
    {
        this.input = inputStream;
        this.listener = decodeListener;
        this.useOffset = useOffset;
        this.offset = 0;
        // The file header is read only in offset mode, and a failure there skips readHeader;
        // loaded is false for any rejected or unsupported image.
        this.loaded = (!useOffset || readFileHeader()) && readHeader();
    }

    // Methods
    public boolean isMonochrome()
    {
        return monochrome;
    }

    public int getHeight()
    {
        return size.height;
    }

    public int[] getPixels()
    {
        // Returns the live array, not a copy; null unless decoding succeeded.
        return loaded ? pixels : null;
    }

    /**
     * For monochrome images every pixel equal to the first palette entry becomes i and all others
     * j; otherwise the internal array itself is returned and i and j are ignored.
     */
    protected int[] recolor(int i, int j)
    {
        int[] tmp;
        if (loaded) {
            if (isMonochrome()) {
                tmp = new int[pixels.length];
                for (int k = 0; k < pixels.length; k++) {
                    if (pixels[k] != palette[0]) {
                        tmp[k] = j;
                    } else {
                        tmp[k] = i;
                    }
                }
                return tmp;
            } else {
                return pixels;
            }
        } else {
            return null;
        }
    }

    public ImageSize getSize()
    {
        return new ImageSize(size);
    }

    public int getWidth()
    {
        return size.width;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    /**
     * Each channel mask is moved into the top half of an int to line up with the shifted pixel,
     * then a shift is found that brings the mask's highest bit to bit 7; for the default red mask
     * 31744 that shift is 23, since 0x7C000000 >>> 23 is 0xF8.
     */
    protected boolean readBitfields16(int i, int j, int k)
    throws IOException
    {
        pixels = new int[size.width * size.height];
        // Rows of 2-byte pixels are padded to 4 bytes, so an odd width leaves 2 filler bytes per
        // row.
        int l = (size.width % 2) * 2;
        i <<= 16;
        j <<= 16;
        k <<= 16;
        int i1;
        for (i1 = 0; ((i >>> i1) & 0xffffff00) != 0; i1++) {
        }
        int j1;
        for (j1 = 0; ((j >>> j1) & 0xffffff00) != 0; j1++) {
        }
        int k1;
        for (k1 = 0; ((k >>> k1) & 0xffffff00) != 0; k1++) {
        }
        for (int l1 = size.height - 1; l1 >= 0; l1--) {
            for (int i2 = 0; i2 < size.width; i2++) {
                int j2 = (int)input.readUnsignedShort() << 16;
                j2 = j2 & 0xffffff00;
                int k2 = (int)((j2 & i) >>> i1);
                int l2 = (int)((j2 & j) >>> j1);
                int i3 = (int)((j2 & k) >>> k1);
                // Alpha is forced opaque; a zero mask gives a zero channel because its shift
                // search stops at 0.
                pixels[size.width * l1 + i2] = 0xff000000 | (k2 << 16 & 0xff0000) | (l2 << 8 & 0xff00) | i3 & 0xff;
            }
            
            for (int j3 = 0; j3 < l; j3++) {
                input.readByte();
            }
            if (listener != null) {
                listener.onRowDecoded(l1);
            }
        }
        return true;
    }

    /**
     * One bit per pixel, most significant bit first: set bits take palette entry 1, clear bits
     * entry 0.
     */
    protected boolean readIndexed1()
    throws IOException
    {
        pixels = new int[size.width * size.height];
        // Bytes per row is width/8 rounded up, then padded to a multiple of 4; width 10 uses 2
        // bytes plus 2 filler.
        int i = (size.width - 1 >> 3) + 1;
        i = 4 - i % 4;
        if (i == 4) {
            i = 0;
        }
        for (int j = size.height - 1; j >= 0; j--) {
            int k = 0;
            // i1 starts at 8 so the first pixel of each row fetches a fresh byte; unused bits of a
            // row's last byte are ignored.
            for (int i1 = 8, j1 = 0; j1 < size.width; j1++, i1++) {
                if (i1 == 8)
                {
                    i1 = 0;
                    k = input.readByte();
                }
                if ((k & 128 >> i1) != 0) {
                    pixels[size.width * j + j1] = paletteColor(1);
                } else {
                    pixels[size.width * j + j1] = paletteColor(0);
                }
            }

            for (int k1 = 0; k1 < i; k1++) {
                input.readByte();
            }
            if (listener != null) {
                listener.onRowDecoded(j);
            }
        }
        return true;
    }

    /**
     * Pixels are stored blue, green, red; rows pad to 4 bytes, so width 5 (15 bytes) skips 1
     * filler byte.
     */
    protected boolean readRgb24()
    throws IOException
    {
        pixels = new int[size.width * size.height];
        int i = 4 - (size.width * 3) % 4;
        if (i == 4) {
            i = 0;
        }
        for (int j = size.height - 1; j >= 0; j--) {
            for (int k = 0; k < size.width; k++) {
                int l = input.readByte();
                int i1 = input.readByte();
                int k1 = input.readByte();
                pixels[size.width * j + k] = 0xff000000 | (k1 << 16 & 0xff0000) | (i1 << 8 & 0xff00) | l & 0xff;
            }

            for (int l1 = 0; l1 < i; l1++) {
                input.readByte();
            }
            if (listener != null) {
                listener.onRowDecoded(j);
            }
        }
        return true;
    }

    /**
     * Four bytes per pixel keep rows aligned, so no padding is skipped; the fourth byte is
     * discarded.
     */
    protected boolean readRgb32()
    throws IOException
    {
        pixels = new int[size.width * size.height];

        for (int j = size.height - 1; j >= 0; j--) {
            for (int k = 0; k < size.width; k++) {
                int l = input.readByte();
                int i1 = input.readByte();
                int k1 = input.readByte();
                input.readByte();
                pixels[size.width * j + k] = 0xff000000 | (k1 << 16 & 0xff0000) | (i1 << 8 & 0xff00) | l & 0xff;
            }

            if (listener != null) {
                listener.onRowDecoded(j);
            }
        }
        return true;
    }

    /**
     * Two pixels per byte, high nibble first; width 5 takes 3 bytes per row plus 1 filler byte,
     * the last byte carrying only its high nibble.
     */
    protected boolean readIndexed4()
    throws IOException
    {
        pixels = new int[size.width * size.height];
        int i = (size.width - 1) / 2 + 1;
        i = 4 - i % 4;
        if (i == 4) {
            i = 0;
        }
        for (int j = size.height - 1; j >= 0; j--) {
            for (int k = 0; k < size.width / 2; k++) {
                int l = input.readByte();
                pixels[size.width * j + k * 2] = paletteColor((l & 0xf0) >>> 4);
                pixels[size.width * j + k * 2 + 1] = paletteColor(l & 0xf);
            }

            if (size.width % 2 != 0) {
                int i1 = input.readByte();
                pixels[(j + 1) * size.width - 1] = paletteColor((i1 & 0xf0) >>> 4);
            }
            for (int j1 = 0; j1 < i; j1++) {
                input.readByte();
            }
            if (listener != null) {
                listener.onRowDecoded(j);
            }
        }
        return true;
    }

    protected boolean readIndexed8()
    throws IOException
    {
        pixels = new int[size.width * size.height];
        // One byte per pixel, so width 6 skips 2 filler bytes to reach a multiple of 4.
        int i = 4 - size.width % 4;
        if (i == 4) {
            i = 0;
        }
        for (int j = size.height - 1; j >= 0; j--) {
            for (int k = 0; k < size.width; k++) {
                pixels[size.width * j + k] = paletteColor(input.readByte());
            }
            for (int l = 0; l < i; l++) {
                input.readByte();
            }
            if (listener != null) {
                listener.onRowDecoded(j);
            }
        }
        return true;
    }

    /**
     * Reads the info header fields in file order (header size, width, height, planes, bits per
     * pixel, compression, image size, two resolutions, colors used, important colors), keeping
     * only those it needs; the stream must sit at the header size field.
     */
    protected boolean readHeader()
    throws IOException
    {
        boolean ok = false;

        pixels = null;

        int dataSize = input.readInt();

        int width = input.readInt();
        int height = input.readInt();

        input.readUnsignedShort();

        int bpp = input.readUnsignedShort();

        int compression = input.readShort();

        input.readUnsignedShort();
        input.readInt();

        input.readInt();
        input.readInt();
        int colorsUsed = input.readInt();

        input.readInt(); // important colors

        // Default red, green and blue masks for 16-bit pixels when the header carries none.
        int i = 31744;
        int j = 992;
        int k = 31;
        // Masks are read for larger headers or bitfield compression; subtracting 12 stops the skip
        // below from consuming them again, so a 108-byte header reads the masks and then skips 56
        // bytes.
        if (dataSize >= 52 || compression == 3) {
            i = input.readInt();
            j = input.readInt();
            k = input.readInt();

            dataSize -= 12;
        }

        for (int skip = 0; skip < dataSize - 40; skip++) {
            input.readByte();
        }

        if (listener != null) {
            listener.onHeaderRead();
        }

        size = new ImageSize(width, height);

        // Negative dimensions are refused, and the product is taken in long so 50000 x 50000 is
        // rejected instead of overflowing the array size.
        if (width < 0 || height < 0 || (long) width * height > Integer.MAX_VALUE) {
            return false;
        }

        // A bit depth or compression with no case leaves ok false, so the decoder stays unloaded.
        switch (bpp) {
            case 1:
                monochrome = true;
                // Zero means the full palette for the depth; counts outside that range are
                // refused, bounding the palette read.
                if (colorsUsed == 0) {
                    colorsUsed = 2;
                }
                if (colorsUsed < 0 || colorsUsed > 2) {
                    return false;
                }
                readPalette(colorsUsed);

                skipToData();

                ok = readIndexed1();

                break;
            case 4:
                monochrome = false;
                if (colorsUsed == 0) {
                    colorsUsed = 16;
                }
                if (colorsUsed < 0 || colorsUsed > 16) {
                    return false;
                }
                readPalette(colorsUsed);

                skipToData();

                switch (compression) {
                case 0:
                    ok = readIndexed4();
                    break;
                case 2:
                    ok = readRle4();
                }
                break;
            case 8:
                monochrome = false;
                if (colorsUsed == 0) {
                    colorsUsed = 256;
                }
                if (colorsUsed < 0 || colorsUsed > 256) {
                    return false;
                }
                readPalette(colorsUsed);

                skipToData();

                switch (compression) {
                case 0:
                    ok = readIndexed8();
                    break;
                case 1:
                    ok = readRle8();
                }
                break;
            case 16:
                monochrome = false;
                skipToData();

                ok = readBitfields16(i, j, k);

                break;
            case 24:
                monochrome = false;
                skipToData();

                ok = readRgb24();

                break;
            case 32:
                monochrome = false;
                skipToData();

                ok = readRgb32();
        }

        return ok;
    }

    /**
     * Zeroes the byte countdown so it measures from the start of the file, then reads signature,
     * file size and reserved word, keeping only the offset; any IOException returns false.
     */
    protected boolean readFileHeader()
    {
        boolean ok = false;
        try
        {
            input.length = 0;

            input.readUnsignedShort();

            input.readInt();

            input.readInt();
            offset = input.readInt();

            ok = true;
        }
        catch (IOException e)
        {
            // an unreadable file header leaves the decoder unloaded
        }
        return ok;
    }

    protected boolean skipToData()
    throws IOException
    {
        if (useOffset)
        {
            // length has been counted down by every byte read so far
            int remaining = offset + input.length;
            // After a file header, a 40-byte info header and a two-entry palette, length is -62,
            // so an offset of 62 skips nothing; a non-positive remainder skips nothing.
            for (int j = 0; j < remaining; j++) {
                input.readByte();
            }
            return true;
        } else
        {
            return true;
        }
    }

    /**
     * Each entry is read as a little-endian int, turning blue, green, red, reserved into
     * 0x00RRGGBB; the top byte is then set to full alpha.
     */
    protected boolean readPalette(int quantities)
    throws IOException
    {
        palette = new int[quantities];
        for (int i = 0; i < quantities; i++) {
            palette[i] = input.readInt() | 0xff000000;
        }
        return true;
    }

    private int paletteColor(int index)
    {
        // Out-of-range indexes, including the -1 read at end of stream, map to opaque black.
        return index >= 0 && index < palette.length ? palette[index] : 0xff000000;
    }

    private void setPixel(int index, int color)
    {
        // Drops writes outside the array, so RLE deltas and long runs cannot throw.
        if (index >= 0 && index < pixels.length) {
            pixels[index] = color;
        }
    }

    /**
     * A nonzero count repeats the two nibbles of the next byte alternately; a zero count starts an
     * escape: end of line, end of image, cursor delta or a literal run. i is the row (starting at
     * the bottom), j the column, k the array index; decoding stops at end of image or end of
     * stream.
     */
    protected boolean readRle4()
    throws IOException
    {
        pixels = new int[size.width * size.height];
        boolean finished = false;
        int i = size.height - 1;
        int j = 0;
        int k = i * size.width;
        while (!finished && !input.eof) {
            int l = input.readByte();
            if (l == 0) {
                int mainType = input.readByte();
                switch (mainType) {
                case 0:
                    if (listener != null) {
                        listener.onRowDecoded(i);
                    }
                    i--;
                    k = i * size.width;
                    j = 0;
                    break;
                case 1:
                    finished = true;
                    break;
                case 2:
                    // A delta moves right by the first byte and up the image by the second, since
                    // rows count downward; k is recomputed from both.
                    j += input.readByte();
                    i -= input.readByte();
                    k = size.width * i + j;
                    break;
                default:
                    for (int l1 = 0; l1 < mainType / 2; l1++) {
                        int i2 = input.readByte();
                        // Column checks drop pixels past the row's width instead of spilling into
                        // the next row.
                        if (j < size.width) {
                            setPixel(k++, paletteColor((i2 & 0xf0) >> 4));
                            j++;
                        }
                        if (j < size.width) {
                            setPixel(k++, paletteColor(i2 & 0xf));
                            j++;
                        }
                    }
                    if (mainType % 2 != 0) {
                        int subType = input.readByte();
                        if (j < size.width) {
                            setPixel(k++, paletteColor((subType & 0xf0) >> 4));
                            j++;
                        }

                    }
                    // Literal runs end on a 16-bit boundary: 5 nibbles use 3 bytes, an odd count,
                    // so one filler byte follows.
                    if (((mainType + 1) / 2) % 2 != 0) {
                        input.readByte();
                    }
                }
                continue;
            }
            int i1 = input.readByte();
            int color = paletteColor((i1 & 0xf0) >> 4);
            int color1 = paletteColor(i1 & 0xf);
            // A count of 3 with byte 0x12 gives palette colors 1, 2, 1.
            for (int j1 = 0; j1 < l / 2; j1++) {
                if (j < size.width) {
                    setPixel(k++, color);
                    j++;
                }
                if (j < size.width) {
                    setPixel(k++, color1);
                    j++;
                }
            }

            if (l % 2 != 0) {
                int i2 = input.readByte();
                if (j < size.width) {
                    setPixel(k++, paletteColor((i2 & 0xf0) >> 4));
                    j++;
                }
            }
        }
        return true;
    }

    /**
     * Same escape scheme as readRle4 with one palette index per byte and no column check, so a run
     * longer than the row continues at the start of the next array row.
     */
    protected boolean readRle8()
    throws IOException
    {
        pixels = new int[size.width * size.height];
        boolean finished = false;
        int i = size.height - 1;
        int j = 0;
        int k = i * size.width;
        while (!finished && !input.eof) {
            int l = input.readByte();
            if (l == 0) {
                int subType = input.readByte();
                switch (subType) {
                case 0:
                    if (listener != null) {
                        listener.onRowDecoded(i);
                    }
                    i--;
                    k = i * size.width;
                    j = 0;
                    break;
                case 1:
                    finished = true;
                    break;
                case 2:
                    j += input.readByte();
                    i -= input.readByte();
                    k = size.width * i + j;
                    break;
                default:
                    for (int l1 = 0; l1 < subType; l1++) {
                        setPixel(k++, paletteColor(input.readByte()));
                    }

                    j += subType;
                    if (subType % 2 != 0) {
                        input.readByte();
                    }
                    break;

                }
                continue;
            }
            int i1 = paletteColor(input.readByte());
            for (int j1 = 0; j1 < l; j1++) {
                setPixel(k++, i1);
            }
            j += l;
        }
        return true;
    }

    public void setMonochrome(boolean flag)
    {
        monochrome = flag;
    }
}
