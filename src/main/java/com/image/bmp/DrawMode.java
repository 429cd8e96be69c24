package com.image.bmp;

/**
 * Binary raster operations. This specifies how the brush or pen,
 * any images, or areas to be filled are to be combined with colors already on
 * the screen surface.
 */
public class DrawMode {
    /**
     * Values 1 to 16 are the standard GDI ROP2 codes, so they compare directly with the numbers
     * stored in a metafile.
     */
    public static final int R2_BLACK = 1;
    public static final int R2_NOTMERGEPEN = 2;
    public static final int R2_MASKNOTPEN = 3;
    public static final int R2_NOTCOPYPEN = 4;
    public static final int R2_MASKPENNOT = 5;
    public static final int R2_NOT = 6;
    public static final int R2_XORPEN = 7;
    public static final int R2_NOTMASKPEN = 8;
    public static final int R2_MASKPEN = 9;
    public static final int R2_NOTXORPEN = 10;
    public static final int R2_NOP = 11;
    public static final int R2_MERGENOTPEN = 12;
    public static final int R2_COPYPEN = 13;
    public static final int R2_MERGEPENNOT = 14;
    public static final int R2_MERGEPEN = 15;
    public static final int R2_WHITE = 16;

    private int value;

    /**
     * The value is not range-checked.
     */
    public DrawMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
