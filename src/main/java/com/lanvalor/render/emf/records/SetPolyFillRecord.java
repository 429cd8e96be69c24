/*
 * Stores a poly fill mode in the render state; polygon and polyline records then pick winding fill
 * for mode 2 and even-odd otherwise.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/*
 * WMR_SETPOLYFILLMODE Record
 */
class SetPolyFillRecord extends Record {

    int mode;

    public SetPolyFillRecord(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        renderState.setPolyFillMode(mode);
    }
}
