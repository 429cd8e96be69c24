/*
 * Sets the window origin from the record only while the state's window origin is still 0, 0; once
 * the origin has moved, later records of this kind are ignored.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

class WindowOriginRecord extends Record {

    int x;
    int y;

    public WindowOriginRecord(int x, int y) {
        this.x = x; this.y = y;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        if (renderState.getWindowRect().x == 0 && renderState.getWindowRect().y == 0) {
            renderState.setWindowOrigin(x, y);
        }
    }

}
