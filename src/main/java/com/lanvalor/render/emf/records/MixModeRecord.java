package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/*
 * WMR_SETPOLYFILLMODE Record
 */
class MixModeRecord extends Record {

    int mode;

    public MixModeRecord(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        // Despite the class name, this stores the value as the polygon fill mode.
        renderState.setPolyFillMode(mode);
    }
}
