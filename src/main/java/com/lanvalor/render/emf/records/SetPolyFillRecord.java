package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Set PolyFill mode record.  The fill mode is
 * used by the polygon and polypolygon record to determine
 * which pixels are inside the polygon as outlined by
 * the current pen.
 * @see PolyPolygonRecord,PolygonRecord
 */
class SetPolyFillRecord extends Record {

    int polyFillMode;

    /**
     * Create SetPolyFillRecord.
     */
    public SetPolyFillRecord(int mode) {
        polyFillMode = mode;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        state.setMapMode (polyFillMode);
    }
}
