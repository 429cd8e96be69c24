package com.lanvalor.render.emf.records;

import android.graphics.Canvas;

/*
 * WMR_SETTEXTALIGN record
 */
class TextAlignRecord extends Record {

    int align;

    public TextAlignRecord(int align) {
        this.align = align;
    }

	public void apply(Canvas canvas, RenderState state) {
        // Only records the alignment in the state; the canvas argument is not used.
        state.setTextAlign(align);
    }
}
