/*
 * Record that holds one Palette. The array constructor wraps the entries with
 * Palette.DEFAULT_START as the start, and the no-arg constructor leaves the palette null.
 */
package com.lanvalor.render.emf.records2;

import com.lanvalor.render.emf.records.Record;

public class CreatePalette extends Record {

    private Palette palette;

    public CreatePalette() {
        this.palette = null;
    }

    public CreatePalette(int[] paletteEntries) {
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
        // This needs a non-null palette; after the no-arg constructor, with no setPalette call, it
        // throws NullPointerException.
        return "CreatePalette: " + "\r\n" + palette.toString();
    }
}
