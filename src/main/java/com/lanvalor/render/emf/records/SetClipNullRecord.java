/*
 * Removes clipping: the render state's clip region is set to null first, then null is passed to
 * the canvas's region clip.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Region;

import com.a.a.a.EmfCanvas;

/**
 * Clip Region set to null.
 */
class SetClipNullRecord extends Record {

    int index;

    /**
     * Create SetClipNullRecord.
     */
    public SetClipNullRecord(int index) {
        this.index = index;
    }

    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        state.setClipRegion(null);
        
        graphics.clipRegion ((Region)null);
    }
}
