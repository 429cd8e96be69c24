/*
 * Record that wraps entries in a Palette starting at DEFAULT_START and keeps startIndex in its own
 * field.
 */
package com.lanvalor.render.emf.records2;

import com.lanvalor.render.emf.records.Record;

public class SetPalette extends Record {

    private int startIndex;
    private Palette palette;

    public SetPalette(int startIndex, int[] paletteEntries) {
        this.startIndex = startIndex;
        palette = new Palette(Palette.DEFAULT_START, paletteEntries);
    }

    public Palette getPalette() {
        return palette;
    }

    public void setPalette(Palette palette) {
        this.palette = palette;
    }

    @Override
    public String toString() {
        // This needs a non-null palette, which holds unless setPalette was given null.
        return "SetPalette: " + "\r\n" + palette.toString();
    }
}
