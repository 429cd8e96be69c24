package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Save the device context so that it can be restored at a later
 * time.
 */
class SaveDCRecord extends Record {

    /**
     * Create SaveDCRecord.
     */
    public SaveDCRecord() {}

    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        // The canvas and the state are saved together. RestoreDCRecord pops both, so keep the two
        // calls paired.
        graphics.canvas.save();
        state.saveState();
    }
}
