/*
 * Reads a region of rectangles plus a mode from the stream and, for region type 1, makes the
 * region the canvas clip. execute builds the region from the rectangles and clips with the
 * operation that regionOp derives from colorMode. It then records the region in the render state,
 * where FillRegion later reads it back.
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

public class SelectClipRegion extends Record {
    public final static int FRAME_MODE = 1;
    int dataSize;
    int colorMode;
    int regionSize;
    int type;
    int rectCount;
    int regionFlags;
    Rect bounds;
    Rect[] rects;


    public SelectClipRegion(WmfInputStream in) throws IOException {
        dataSize = in.readInt();
        colorMode = in.readInt();
        // When dataSize is 0, nothing further is read: rects stays null and execute skips the
        // region.
        if (dataSize > 0) {
            regionSize = in.readInt();
            type = in.readInt();
            rectCount = in.readInt();
            regionFlags = in.readInt();
            bounds = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());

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
            switch (type) {
                case FRAME_MODE:
                    Region rgn = RegionRecord.regionFromRects(graphics, state, rects);
                    graphics.clipRegionWithOp(rgn, RegionRecord.regionOp(colorMode));
                    // The state is updated only after the canvas clip, so later records that save
                    // and restore the clip region get this one.
                    state.setClipRegion(rgn);
                    break;
                default:
                    // Any other type value leaves both the clip and the state unchanged.
                    break;
            }
        }
    }
}
