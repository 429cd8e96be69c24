/*
 * Carries one background color from the metafile and, when executed, stores it in the render state
 * without drawing anything.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Set Background Color.     
 */
class SetBkColorRecord extends Record {

    int bkColor;
     
    /**
     * Create SetBkColorRecord.
     */
    public SetBkColorRecord(int color) {
        bkColor = color;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        state.setBkColor (bkColor);
    }
}
