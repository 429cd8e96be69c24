/*
 * Holds palette entries and a start value. The constructor without a start uses DEFAULT_START.
 */
package com.lanvalor.render.emf.records2;

public class Palette {

    public static final short DEFAULT_START = 0x300;

    private short start;
    private int[] entries;

    public Palette(short start, int[] entries) {
        this.start = start;
        // The array is stored as passed, not copied, so later changes to the caller's array show
        // up here.
        this.entries = entries;
    }

    public Palette(int[] entries) {
        this.start = DEFAULT_START;
        this.entries = entries;
    }

    public int[] getEntries() {
        return entries;
    }

    public short getStart() {
        return start;
    }

    public void setEntries(int[] entries) {
        this.entries = entries;
    }

    public void setStart(short start) {
        this.start = start;
    }
}
