/*
 * Reads a region of rectangles and an object index from the stream, then paints the whole region
 * with that object's brush. execute clips the canvas to the region built from the rectangles and
 * selects the object given by mode. It fills everything inside the clip with drawPaint and then
 * clips back to the region saved from the render state.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Rect;
import android.graphics.Region;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RegionRecord;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FillRegion extends Record {
    Rect bounds;
    int dataSize;
    int mode;
    int regionSize;
    int type;
    int rectCount;
    int regionFlags;
    Rect clipRegion;
    Rect[] rects;


    public FillRegion(WmfInputStream in) throws IOException {
        bounds = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());

        dataSize = in.readInt();
        mode = in.readInt();
        // When dataSize is 0, the header and rectangles are not read: rects stays null and execute
        // does nothing.
        if (dataSize > 0) {
            regionSize = in.readInt();
            type = in.readInt();
            rectCount = in.readInt();
            regionFlags = in.readInt();
            clipRegion = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());

            List<Rect> rectList = new ArrayList<Rect>();
            // One rectangle is read per rectCount; when rectCount is 0, rects is an empty array.
            for (int n = 0; n < rectCount; n++) {
                rectList.add(new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt()));
            }
            rects = rectList.toArray(new Rect[rectList.size()]);

        }
    }


    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        if (dataSize > 0) {


            // The clip region is saved before clipping so it can be put back after the fill.
            // SelectClipRegion stores this value in the state.
            Region saveClipRgn = state.getClipRegion();

            graphics.clipRegion(RegionRecord.regionFromRects(graphics, state, rects));

            // The object must be played before drawPaint, so that graphics.brush is the one
            // selected by mode.
            state.playGdiObject(mode, graphics);
            graphics.canvas.drawPaint(graphics.brush);


            graphics.clipRegion(saveClipRgn);


        }
    }
}
