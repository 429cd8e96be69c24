/*
 * Builds tiny EMF byte streams by hand in little-endian ByteBuffers, renders them with
 * EmfBitmapLoader and checks pixels of the resulting Bitmap. emf() yields a complete 100 x 50
 * file. render() reuses its first 88 bytes as the header, appends the caller's records and an EOF
 * record, so each test only writes the records it exercises. dib(), blt() and stretchDibits()
 * assemble the bitmap-carrying records. Native graphics mode makes Robolectric draw real pixels,
 * which the colour assertions depend on.
 */
package com.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmfBitmapLoaderTest {

    /**
     * 100 x 50 EMF: a red rectangle (10,10)-(40,30), a blue 3-pixel line along y = 45, the wide text
     * "EMF ok" at (45,2), drawn below that point, and a green ellipse (45,24)-(95,40).
     */
    static byte[] emf() {
        // 512 bytes is more than these records need; the last line trims the array to the bytes
        // actually written.
        ByteBuffer b = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        // Each record begins with a type and a byte size; the header record has type 1 and size
        // 88. Its inclusive bounds 0,0 to 99,49 give the 100 x 50 bitmap that the first test
        // asserts.
        b.putInt(1).putInt(88).putInt(0).putInt(0).putInt(99).putInt(49)   // header, bounds
                .putInt(0).putInt(0).putInt(2645).putInt(1322)                // frame
                .putInt(0x464D4520).putInt(0x10000).putInt(0).putInt(0)
                .putShort((short) 4).putShort((short) 0).putInt(0).putInt(0).putInt(0)
                .putInt(1024).putInt(768).putInt(320).putInt(240);
        // Colours are stored with red in the low byte, so 0x0000FF is the red brush under handle
        // 1, and 0xFF0000 further down is blue.
        b.putInt(39).putInt(24).putInt(1).putInt(0).putInt(0x0000FF).putInt(0); // red brush as 1
        // A select record is 12 bytes: type, size, and the handle to select.
        b.putInt(37).putInt(12).putInt(1);                                       // select 1
        b.putInt(43).putInt(24).putInt(10).putInt(10).putInt(40).putInt(30);     // rectangle
        // Creates pen handle 2 with width 3 in blue, which gives the 3-pixel line and the blue
        // outlines the tests expect.
        b.putInt(38).putInt(28).putInt(2).putInt(0).putInt(3).putInt(0).putInt(0xFF0000); // pen 2
        b.putInt(37).putInt(12).putInt(2);                                       // select 2
        b.putInt(27).putInt(16).putInt(5).putInt(45);                            // move to
        b.putInt(54).putInt(16).putInt(95).putInt(45);                           // line to
        // 8 bytes of type and size, 28 zero bytes, the point (45,2), 6 characters and offset 76,
        // then 24 zero bytes: the UTF-16 string starts at byte 76 and its 12 bytes bring the
        // record to 88.
        b.putInt(84).putInt(88).put(new byte[28]).putInt(45).putInt(2).putInt(6).putInt(76)  // EXTTEXTOUTW
                .put(new byte[24]).put("EMF ok".getBytes(StandardCharsets.UTF_16LE));
        b.putInt(39).putInt(24).putInt(3).putInt(0).putInt(0x00FF00).putInt(0); // green brush as 3
        b.putInt(37).putInt(12).putInt(3);                                       // select 3
        b.putInt(42).putInt(24).putInt(45).putInt(24).putInt(95).putInt(40);     // ellipse
        // The EOF record is 20 bytes; render() appends the same one.
        b.putInt(14).putInt(20).putInt(0).putInt(16).putInt(20);                 // EOF
        return Arrays.copyOf(b.array(), b.position());
    }

    @Test
    public void rendersRectangleAndLine() {
        // The constructor argument 96 is passed the same way to every loader in these tests.
        Bitmap bitmap = new EmfBitmapLoader(96).loadBitmap(new ByteArrayInputStream(emf()));

        assertNotNull(bitmap);
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        // (70,20) lies outside the rectangle, the line, the text start and the ellipse, so the
        // background must show white there.
        assertEquals(Color.WHITE, bitmap.getPixel(70, 20));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 45));
        // (70,32) lies inside the ellipse box 45..95 by 24..40.
        assertEquals(Color.GREEN, bitmap.getPixel(70, 32));
        assertTrue(hasDarkPixel(bitmap, 75, 0, 99, 20)); // "ok" past "EMF"
    }

    /**
     * Scans the half-open box [left,right) x [top,bottom). Any pixel whose red channel is below
     * 128 counts as dark, so pure blue or green drawing also counts, not only black text.
     */
    private static boolean hasDarkPixel(Bitmap bitmap, int left, int top, int right, int bottom) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (Color.red(bitmap.getPixel(x, y)) < 128) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Room for the records that {@link #render} plays. */
    static ByteBuffer records() {
        return ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** The 100 x 50 header of emf(), then the given records and EOF, as a bitmap. */
    static Bitmap render(ByteBuffer records) {
        // The header record's size is 88, so copying the first 88 bytes of emf() takes exactly
        // that record and none of the drawing.
        ByteBuffer b = ByteBuffer.allocate(2048).order(ByteOrder.LITTLE_ENDIAN);
        b.put(emf(), 0, 88).put(records.array(), 0, records.position());
        b.putInt(14).putInt(20).putInt(0).putInt(16).putInt(20);                 // EOF
        return new EmfBitmapLoader(96).loadBitmap(
                new ByteArrayInputStream(Arrays.copyOf(b.array(), b.position())));
    }

    /** A 2 x 2 24-bit DIB (info header, then its rows) of one colour. */
    static byte[] dib(int rgb) {
        // 56 bytes are a 40-byte info header plus two rows of 8 bytes each: two 3-byte pixels and
        // 2 bytes of padding per row.
        ByteBuffer b = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
        // Info header fields: size 40, width 2, height 2, 1 plane, 24 bits per pixel, no
        // compression, and 16 bytes of pixel data.
        b.putInt(40).putInt(2).putInt(2).putShort((short) 1).putShort((short) 24).putInt(0)
                .putInt(16).putInt(0).putInt(0).putInt(0).putInt(0);
        for (int i = 0; i < 4; i++) {
            // Each pixel is stored in blue, green, red byte order.
            b.put((byte) Color.blue(rgb)).put((byte) Color.green(rgb)).put((byte) Color.red(rgb));
            // After every second pixel, at the end of a row, 2 padding bytes round the row up to 8
            // bytes.
            if (i % 2 == 1) {
                b.putShort((short) 0);
            }
        }
        return b.array();
    }

    /** STRETCHBLT (77) or ALPHABLEND (114) of a 2 x 2 DIB to 20 x 20 at (x, y). */
    static void blt(ByteBuffer b, int type, int x, int y, int operation, byte[] dib) {
        // Record size is 108 plus the DIB length. The header sits at offset 108 and is 40 bytes
        // long, and the pixels start at 148 = 108 + 40. The six floats form an identity transform,
        // and the last two ints give the 2 x 2 source size that is stretched to 20 x 20.
        b.putInt(type).putInt(108 + dib.length).put(new byte[16]).putInt(x).putInt(y).putInt(20)
                .putInt(20).putInt(operation).putInt(0).putInt(0)
                .putFloat(1).putFloat(0).putFloat(0).putFloat(1).putFloat(0).putFloat(0)
                .putInt(0).putInt(0).putInt(108).putInt(40).putInt(148).putInt(dib.length - 40)
                .putInt(2).putInt(2).put(dib);
    }

    /** STRETCHDIBITS (81) of a 2 x 2 DIB to 20 x 20 at (x, y). */
    static void stretchDibits(ByteBuffer b, int x, int y, byte[] dib, int bitsSize) {
        // The header is at offset 80 and the pixel offset is 80 + dib.length - bitsSize, so the
        // pixels are taken as the last bitsSize bytes of the DIB. With dib() that is 80 + 56 - 16
        // = 120, right after the 40-byte header.
        b.putInt(81).putInt(80 + dib.length).put(new byte[16]).putInt(x).putInt(y).putInt(0).putInt(0)
                .putInt(2).putInt(2).putInt(80).putInt(40).putInt(80 + dib.length - bitsSize)
                .putInt(bitsSize).putInt(0).putInt(0x00CC0020).putInt(20).putInt(20).put(dib);
    }

    @Test
    public void drawsBitmapRecordsAtTheirDestination() {
        ByteBuffer b = records();
        byte[] unloadable = dib(Color.BLACK);
        // Byte 14 is the low byte of the bit-count field (4 + 4 + 4 + 2 bytes in), so this DIB
        // cannot be decoded; the loader must skip it and still play the records after it.
        unloadable[14] = 0; // no bit count
        blt(b, 77, 10, 28, 0x00CC0020, unloadable);         // STRETCHBLT, image not decoded
        blt(b, 77, 10, 5, 0x00CC0020, dib(Color.BLUE));     // STRETCHBLT
        blt(b, 114, 40, 5, 0x00FF0000, dib(Color.GREEN));   // ALPHABLEND
        byte[] blue = dib(Color.BLUE);
        // This record draws at (45,40) at its own 2 x 2 size; its header is at offset 76 and its
        // pixels at 116 = 76 + 40, so (46,41) falls inside it.
        b.putInt(80).putInt(76 + blue.length).put(new byte[16]).putInt(45).putInt(40) // SETDIBITSTODEVICE
                .putInt(0).putInt(0).putInt(2).putInt(2).putInt(76).putInt(40).putInt(116)
                .putInt(16).putInt(0).putInt(0).putInt(2).put(blue);
        // An identity transform with mode 1, marked as a reset, placed between bitmap records; the
        // later records must still land at their own coordinates.
        b.putInt(36).putInt(36).putFloat(1).putFloat(0).putFloat(0).putFloat(1) // MODIFYWORLDTRANSFORM
                .putFloat(0).putFloat(0).putInt(1);                          // reset
        stretchDibits(b, 70, 5, dib(Color.RED), 16);
        byte[] green = dib(Color.GREEN);
        // Size is 100 plus the DIB length, with the header at offset 100 and the pixels at 140.
        // The 2 x 2 destination at (90,44) covers (91,45).
        b.putInt(76).putInt(100 + green.length).put(new byte[16]).putInt(90).putInt(44).putInt(2) // BITBLT
                .putInt(2).putInt(0x00CC0020).putInt(0).putInt(0)
                .putFloat(1).putFloat(0).putFloat(0).putFloat(1).putFloat(0).putFloat(0)
                .putInt(0).putInt(0).putInt(100).putInt(40).putInt(140).putInt(16).put(green);

        Bitmap bitmap = render(b);

        assertEquals(Color.BLUE, bitmap.getPixel(25, 20));
        assertEquals(Color.GREEN, bitmap.getPixel(55, 20));
        assertEquals(Color.BLUE, bitmap.getPixel(46, 41));
        assertEquals(Color.RED, bitmap.getPixel(85, 20));
        assertEquals(Color.GREEN, bitmap.getPixel(91, 45));
        // (1,1) is outside every destination, including the undecodable one at (10,28).
        assertEquals(Color.WHITE, bitmap.getPixel(1, 1));
    }

    @Test
    public void shapesAreOutlinedWithThePen() {
        ByteBuffer b = records();
        b.putInt(38).putInt(28).putInt(2).putInt(0).putInt(3).putInt(0).putInt(0xFF0000); // pen 2
        b.putInt(37).putInt(12).putInt(2);                                       // select 2
        b.putInt(43).putInt(24).putInt(5).putInt(5).putInt(20).putInt(25);      // rectangle
        b.putInt(42).putInt(24).putInt(30).putInt(5).putInt(45).putInt(25);     // ellipse
        b.putInt(44).putInt(32).putInt(55).putInt(5).putInt(70).putInt(25).putInt(4).putInt(4); // round rect
        // Polygon record size 60 = 8 bytes of type and size, 16 bytes of bounds, a 4-byte count,
        // and 4 points of 8 bytes.
        b.putInt(3).putInt(60).put(new byte[16]).putInt(4).putInt(80).putInt(5).putInt(95).putInt(5) // polygon
                .putInt(95).putInt(25).putInt(80).putInt(25);

        Bitmap bitmap = render(b);
        // Each x is the left edge of one shape at y = 15, so blue there means the outline was
        // drawn with the 3-pixel pen.
        for (int x : new int[] {5, 30, 55, 80}) {
            assertEquals("left edge at " + x, Color.BLUE, bitmap.getPixel(x, 15));
        }
    }

    @Test
    public void decodesRle4Bitmap() {
        // 62 bytes = 40-byte header + 8 bytes of palette + 14 bytes of pixel data. The header
        // gives width 4, height 2, 4 bits per pixel, compression 2, 14 data bytes and 2 palette
        // colours.
        ByteBuffer dib = ByteBuffer.allocate(62).order(ByteOrder.LITTLE_ENDIAN);
        dib.putInt(40).putInt(4).putInt(2).putShort((short) 1).putShort((short) 4).putInt(2)
                .putInt(14).putInt(0).putInt(0).putInt(2).putInt(0)
                .putInt(0x0000FF).putInt(0xFF0000)                        // blue, red
                .put(new byte[] {0, 3, 0x11, 0x10, 0, 0,                  // bottom: 3 red (absolute)
                        4, 0, 0, 1, 0, 1, 0, 1});                         // top: 4 blue; spare ends
        ByteBuffer b = records();
        // Passing 14 as bitsSize places the pixel offset right after the header and palette.
        stretchDibits(b, 10, 10, dib.array(), 14);

        Bitmap bitmap = render(b);

        // The 20 x 20 destination starts at (10,10); its upper half, y 10..19, comes from the top
        // row (blue) and its lower half from the bottom row (red).
        assertEquals(Color.BLUE, bitmap.getPixel(12, 12));
        assertEquals(Color.RED, bitmap.getPixel(12, 27));
    }

    @Test
    public void fillsWithHatchedBrushes() {
        ByteBuffer b = records();
        b.putInt(37).putInt(12).putInt(0x80000008);                             // select NULL_PEN
        // Field order is handle, style, colour, hatch; style 2 here, against 0 in the solid
        // brushes, gives the hatched fill.
        b.putInt(39).putInt(24).putInt(1).putInt(2).putInt(0x0000FF).putInt(0); // red hatch as 1
        b.putInt(37).putInt(12).putInt(1);                                      // select 1
        b.putInt(43).putInt(24).putInt(10).putInt(10).putInt(40).putInt(40);    // rectangle
        // Record 18 with value 1 sets the transparent mode named in its comment, so the second
        // rectangle is filled after this change.
        b.putInt(18).putInt(12).putInt(1);                                      // transparent
        b.putInt(39).putInt(24).putInt(2).putInt(2).putInt(0x0000FF).putInt(0); // red hatch as 2
        b.putInt(37).putInt(12).putInt(2);                                      // select 2
        b.putInt(43).putInt(24).putInt(60).putInt(10).putInt(90).putInt(40);    // rectangle

        Bitmap bitmap = render(b);

        assertTrue(hasReddishPixel(bitmap, 12, 12, 38, 38)); // hatch lines straddle two rows
        assertTrue(hasReddishPixel(bitmap, 62, 12, 88, 38));
        // With no pen and a transparent background, the second rectangle may only add red-ish
        // hatch lines, so no pixel inside it may have red below 128.
        assertFalse(hasDarkPixel(bitmap, 60, 10, 90, 40));
    }

    @Test
    public void patternCopyFillsWithTheBrush() {
        ByteBuffer b = records();
        b.putInt(39).putInt(24).putInt(1).putInt(0).putInt(0x00FF00).putInt(0); // green brush as 1
        b.putInt(37).putInt(12).putInt(1);                                       // select 1
        // Size 100 = 8 + 16 bounds + 16 destination + 4 operation + 8 source point + 24 transform
        // + 24 for the background colour, usage and four bitmap offset and size fields, all zero.
        // With no bitmap attached, only the selected brush can fill the 20 x 20 area at (10,10).
        b.putInt(76).putInt(100).putInt(10).putInt(10).putInt(29).putInt(29)    // BITBLT, PATCOPY
                .putInt(10).putInt(10).putInt(20).putInt(20).putInt(0x00F00021).putInt(0).putInt(0)
                .putFloat(1).putFloat(0).putFloat(0).putFloat(1).putFloat(0).putFloat(0)
                .putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(0);

        assertEquals(Color.GREEN, render(b).getPixel(20, 20));
    }

    private static boolean hasReddishPixel(Bitmap bitmap, int left, int top, int right, int bottom) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                int pixel = bitmap.getPixel(x, y);
                // A red channel of 255 with green below 160 accepts full red and partly covered
                // red pixels but rejects white, whose green is 255.
                if (Color.red(pixel) == 255 && Color.green(pixel) < 160) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void truncatedStreamGivesNoBitmap() {
        // Keeps the header (88), the brush record (24), the select record (12) and only 10 of the
        // rectangle's 24 bytes, so the stream ends inside a record.
        byte[] cut = Arrays.copyOf(emf(), 88 + 24 + 12 + 10);

        assertNull(new EmfBitmapLoader(96).loadBitmap(new ByteArrayInputStream(cut)));
    }

    @Test
    public void clippedTextReleasesItsClip() {
        ByteBuffer b = records();
        // Size 80 = 8 + 28 + 16 for the point, count and text offset 76, then 4 option bytes, a
        // 16-byte clip box 0,0..10,10 and a 4-byte field, which reach byte 76, followed by one
        // UTF-16 character and 2 bytes of padding.
        b.putInt(84).putInt(80).put(new byte[28]).putInt(2).putInt(2).putInt(1).putInt(76) // EXTTEXTOUTW
                .putInt(4).putInt(0).putInt(0).putInt(10).putInt(10).putInt(0)    // ETO_CLIPPED
                .put("x".getBytes(StandardCharsets.UTF_16LE)).put(new byte[2]);
        // The ANSI form has the same layout with a 1-byte character and 3 bytes of padding.
        b.putInt(83).putInt(80).put(new byte[28]).putInt(2).putInt(2).putInt(1).putInt(76) // EXTTEXTOUTA
                .putInt(4).putInt(0).putInt(0).putInt(10).putInt(10).putInt(0)    // ETO_CLIPPED
                .put((byte) 'x').put(new byte[3]);
        b.putInt(39).putInt(24).putInt(1).putInt(0).putInt(0x0000FF).putInt(0); // red brush as 1
        b.putInt(37).putInt(12).putInt(1);                                       // select 1
        b.putInt(43).putInt(24).putInt(20).putInt(20).putInt(80).putInt(40);     // rectangle

        // The rectangle lies wholly outside the 0..10 clip box, so red at (50,30) shows that
        // neither text record left its clip in force.
        assertEquals(Color.RED, render(b).getPixel(50, 30));
    }

    @Test
    public void rotatedTextRunsUpFromItsPoint() {
        ByteBuffer b = records();
        // Font record of 104 bytes: type and size, handle 1, height 12, width 0, escapement 900 in
        // tenths of a degree (90 degrees), orientation 0, weight 400, two zero ints and 64 zero
        // bytes.
        b.putInt(82).putInt(104).putInt(1).putInt(12).putInt(0).putInt(900)     // font 1, 90 degrees
                .putInt(0).putInt(400).putInt(0).putInt(0).put(new byte[64]);
        b.putInt(37).putInt(12).putInt(1);                                       // select 1
        b.putInt(84).putInt(88).put(new byte[28]).putInt(50).putInt(45).putInt(6).putInt(76) // EXTTEXTOUTW
                .put(new byte[24]).put("EMF ok".getBytes(StandardCharsets.UTF_16LE));

        Bitmap bitmap = render(b);
        // The text starts at (50,45) and runs upward, so its pixels must lie within x 50..65
        // between y 5 and 45 and nowhere left of 48 or right of 68.
        assertTrue(hasDarkPixel(bitmap, 50, 5, 66, 45));
        assertFalse(hasDarkPixel(bitmap, 0, 0, 48, 50));
        assertFalse(hasDarkPixel(bitmap, 68, 0, 100, 50));
    }

    @Test
    public void lineStartsAtTheMappedCurrentPoint() {
        ByteBuffer b = records();
        // Record 11 sets the viewport extent to 200 x 100, which the comment marks as doubling, so
        // (5,10) maps to (10,20) and (45,10) maps to (90,20).
        b.putInt(11).putInt(16).putInt(200).putInt(100);                         // viewport ext: x2
        b.putInt(38).putInt(28).putInt(2).putInt(0).putInt(3).putInt(0).putInt(0xFF0000); // pen 2
        b.putInt(37).putInt(12).putInt(2);                                       // select 2
        b.putInt(27).putInt(16).putInt(5).putInt(10);                            // move to
        b.putInt(54).putInt(16).putInt(45).putInt(10);                           // line to

        // On the mapped line y is 20 at every x. A line from an unmapped (5,10) to (90,20) would
        // sit near y 11 at x 15, so this pixel would stay white.
        assertEquals(Color.BLUE, render(b).getPixel(15, 20));
    }

    @Test
    public void arcSweepsCounterclockwiseFromStartToEnd() {
        ByteBuffer b = records();
        b.putInt(38).putInt(28).putInt(2).putInt(0).putInt(3).putInt(0).putInt(0xFF0000); // pen 2
        b.putInt(37).putInt(12).putInt(2);                                       // select 2
        // Box 10..50, start point (50,30) to the right of the centre (30,30), end point (30,10)
        // above it; a counterclockwise sweep covers only the upper-right quarter.
        b.putInt(45).putInt(40).putInt(10).putInt(10).putInt(50).putInt(50)     // ARC, right to top
                .putInt(50).putInt(30).putInt(30).putInt(10);

        Bitmap bitmap = render(b);
        // The upper-right corner region must hold part of the arc, while the lower-right region,
        // which a clockwise sweep would cross, must stay clear.
        assertTrue(hasDarkPixel(bitmap, 38, 10, 50, 22));
        assertFalse(hasDarkPixel(bitmap, 38, 38, 50, 50));
    }
}
