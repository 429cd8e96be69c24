/*
 * Stores a stretch mode from the constructor; execute copies it unchanged into the render state
 * for later records.
 */
package com.lanvalor.render.emf.records2;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class SetStretchMode extends Record {
    int stretchMode;

    public SetStretchMode(int mode) {
        stretchMode = mode;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        state.setStretchMode(stretchMode);
    }
}
