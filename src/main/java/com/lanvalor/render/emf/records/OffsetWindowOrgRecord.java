package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Window origin offset record.  The mapped coordinate is passed
 * to the device state as the window offset.
 */
class OffsetWindowOrgRecord extends Record {

    int x, y;

    /**
     * Create OffsetWindowOrgRecord.
     *
     * @param px the x-coordinate in logical units
     * @param py the y-coordinate in logical units
     */
    public OffsetWindowOrgRecord (int px, int py) {
        x = px;
        y = py;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // Both values are mapped to device units first, so offsetWindow receives mapped values,
        // not logical ones.
        int mx = state.mapX (x);
        int my = state.mapY (y);
        
        state.offsetWindow (mx, my);
    }
}
