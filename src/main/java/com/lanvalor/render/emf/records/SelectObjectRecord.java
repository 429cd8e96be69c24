package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Select GDI Object.  The specified object is selected
 * into the current device context.
 */
class SelectObjectRecord extends Record {

    int index;
 
    /**
     * Create SelectObjectRecord.
     */
    public SelectObjectRecord (int index) {
        this.index = index;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // The render state resolves the index and applies the stored object to this canvas.
        state.playGdiObject (index, graphics);
    }
}
