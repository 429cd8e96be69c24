package com.lanvalor.render.emf.records;

import android.graphics.Rect;

import com.a.a.a.EmfCanvas;

/**
 * Canvas Clip Record.  The current clip bounds are offset by the
 * mapped coordinates and the canvas is clipped to the result.
 */
class OffsetClipRgnRecord extends Record {

    int x, y;

    /**
     * Create OffsetClipRgnRecord.
     *
     * @param px the x offset in logical units
     * @param py the y offset in logical units
     */
    public OffsetClipRgnRecord(int px, int py) {
        x = px;
        y = py;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        Rect rect;
        rect = graphics.getClipBounds();
        // A null result from getClipBounds leaves the clip unchanged and the record does nothing.
        if (rect == null)
            return;

        int offsetX;
        int offsetY;
        offsetX = state.mapX(x);
        offsetY = state.mapY(y);

        // The offset is applied in device units after mapping. For example, bounds (0,0,100,50)
        // with a mapped offset of (10,5) become (10,5,110,55).
        rect = new Rect(rect.left + offsetX ,
                        rect.top + offsetY  ,
                        rect.right + offsetX,
                        rect.bottom + offsetY);

        // clipRect intersects with the current clip, so the new clip is the overlap of the old and
        // shifted bounds and is never larger than before.
        graphics.canvas.clipRect(rect);
    }
}
