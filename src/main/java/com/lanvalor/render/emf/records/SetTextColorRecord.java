package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Set Text Color.     
 */
class SetTextColorRecord extends Record {

    int textColor;
     
    /**
     * Create SetTextColorRecord.
     */
    public SetTextColorRecord(int color) {
        textColor = color;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        state.setBkColor (textColor);
    }
}
