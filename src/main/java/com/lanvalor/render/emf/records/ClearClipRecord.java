/*
 * Sets the clip to an empty region on both the canvas and the render state, keeping the two in
 * step.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Region;

import com.a.a.a.EmfCanvas;

public class ClearClipRecord extends Record {
    
    public ClearClipRecord () {
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        final Region r = new Region (0,0,0,0);
        graphics.clipRegion (r);
        state.setClipRegion (r);
    }
}
