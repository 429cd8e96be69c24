package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Canvas MoveTo Record.  The mapped coordinate is passed
 * to the device state as the window offset.
 */
class MoveToRecord extends Record {

    int x, y;

    /**
     * Create MoveToRecord.
     *
     * @param px the x-coordinate in logical units
     * @param py the y-coordinate in logical units
     */
    public MoveToRecord (int px, int py) {
        x = px;
        y = py;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        int mx = state.mapX (x);
        int my = state.mapY (y);
        
        state.offsetWindow (mx, my);
    }
}
