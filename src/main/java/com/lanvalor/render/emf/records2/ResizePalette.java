/*
 * Record that stores a palette handle and an entry count given to its constructor; it overrides no
 * behaviour.
 */
package com.lanvalor.render.emf.records2;

import com.lanvalor.render.emf.records.Record;

public class ResizePalette extends Record {
    private int paletteHandle;
    private int entryCount;

    public ResizePalette(int ihPal, int numberOfEntries) {
        paletteHandle = ihPal;
        entryCount = numberOfEntries;
    }
}
