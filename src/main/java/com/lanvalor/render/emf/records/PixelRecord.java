/*
 * Paints one pixel by filling a 1 by 1 rectangle at the mapped point, and leaves the canvas color
 * set to the record's color afterward.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/*
 * WMR_SETPIXEL Record
 */
class PixelRecord extends Record {

    int x;
    int y;
    int color;

    public PixelRecord(int x, int y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        canvas.setColor(color);
        canvas.fillRect(renderState.mapX(x), renderState.mapY(y), 1.0F, 1.0F);
    }
}
