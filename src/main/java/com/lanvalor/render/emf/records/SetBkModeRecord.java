/*
 * Holds a background mode value from the constructor and, when executed, only stores it in the
 * render state; nothing is drawn.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Set Background Mix Mode.
 */
class SetBkModeRecord extends Record {

    int bkMode;

    /**
     * Create SetBkModeRecord.
     */
    public SetBkModeRecord(int bkmode) {
        bkMode = bkmode;
    }

    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        state.setBkMode (bkMode);
    }
}
