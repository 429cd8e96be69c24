package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Set map mode record.  The map mode decides how logical
 * units are mapped to device pixels.
 */
class SetMapModeRecord extends Record {

    int mapMode;

    /**
     * Create SetMapModeRecord.
     */
    public SetMapModeRecord(int mode) {
        mapMode = mode;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        state.setMapMode (mapMode);
    }
}
