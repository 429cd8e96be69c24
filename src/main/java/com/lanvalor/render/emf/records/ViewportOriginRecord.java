/*
 * Sets the viewport origin from the record only while the state's origin is still 0, 0; once the
 * origin has moved, later records of this kind are ignored.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

class ViewportOriginRecord extends Record {

    int x;
    int y;

    public ViewportOriginRecord(int x, int y) {
        this.x = x; this.y = y;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        if (renderState.getViewportRect().x == 0 && renderState.getViewportRect().y == 0) {
            renderState.setViewportOriginXY(x, y);
        }
    }

}
