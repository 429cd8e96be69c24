/*
 * Stores the alignment bits in the render state, where TextOutRecord reads them to position text.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/*
 * WMR_SETTEXTALIGN record
 */
class TextAlignRecord extends Record {

    int align;

    public TextAlignRecord(int align) {
        this.align = align;
    }

	public void execute(EmfCanvas canvas, RenderState state) {
        state.setTextAlign(align);
    }
}
