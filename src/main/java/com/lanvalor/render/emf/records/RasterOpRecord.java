/*
 * Records a binary raster mode in the render state and applies it to the canvas. The value 13,
 * which is RenderState's initial mode, calls setFillStyle; any other value becomes a DrawMode
 * composite.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/*
    WMR_SETROP2 Record
 */
class RasterOpRecord extends Record {
    int rop2;

    public RasterOpRecord(int rop2) {
        this.rop2 = rop2;
    }

    public static void applyRop(EmfCanvas canvas, int rop2) {
        if (rop2 == 13) {
            canvas.setFillStyle();
        }
        else {
            canvas.setComposite(new DrawMode(rop2));
        }
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        renderState.setRop2(rop2);
        applyRop(canvas, rop2);
    }
}
