/*
 * Sets the canvas color and the state's text color; the state value later colors text and the
 * top-down bitmaps that BitmapBlitRecord converts.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/*
 * WMR SETTEXTCOLOR record
 */
class TextColorRecord extends Record {

    int color;

    public TextColorRecord(int color) {
        this.color = color;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        canvas.setColor(color);
        renderState.setTextColor(color);
    }

}
