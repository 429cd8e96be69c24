package com.lanvalor.render.emf.records;

import android.graphics.Region;

import com.a.a.a.EmfCanvas;

/**
 * Restore a previously saved device context.  After executing
 * this instruction, the device context is the same as it was when saved.
 */
class RestoreDCRecord extends Record {

    int index;

    /**
     * Create RestoreDCRecord.
     *
     * @param index the device context index to restore
     */
    public RestoreDCRecord (int index) {
        this.index = index;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // The canvas and the state are restored together, matching SaveDCRecord, so their stacks
        // stay in step.
        graphics.canvas.restore();
        state.restoreState(index);

        // The clip region and the raster op are reapplied from the restored state. A null clip
        // leaves the canvas clip as restored.
        final Region rgn = state.getClipRegion();

        if (rgn != null)
            graphics.canvas.clipRegion (rgn);

        RasterOpRecord.applyRop (graphics, state.getRop2());
    }
}
