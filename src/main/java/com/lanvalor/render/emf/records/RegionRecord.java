/*
 * Static helpers that build android Region objects for clipping: one from the canvas's current
 * clip bounds, one from a list of logical rectangles mapped into device space and merged, and one
 * that turns a numeric region mode into a Region.Op.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Rect;
import android.graphics.Region;

import com.a.a.a.EmfCanvas;

/**
 * Canvas Region.
 */
public class RegionRecord extends GraphicsObject {

    public static Region clipRegionOf (EmfCanvas graphics, RenderState state) {
        return new Region (graphics.getClipBounds());
    }

    public static Region regionFromRects (EmfCanvas graphics,
                                          RenderState state,
                                          Rect[] dataRect) {
        final int countRects = dataRect.length;

        // The first rectangle seeds the region, so dataRect must hold at least one entry;
        // makeScaledRect orders the corners with min and abs, so a rectangle given as left 10,
        // right 4 still yields x 4, width 6.
        final Region rgn = new Region (RectRecord.makeScaledRect (dataRect[0].left,
                                                         dataRect[0].top,
                                                         dataRect[0].right,
                                                         dataRect[0].bottom,
                                                         state).toRect());

        if (1 == countRects)
            return rgn;
        else
            for (int index = 1; index != countRects; index++) {
                final Region newRgn = new Region (RectRecord.makeScaledRect
                                                  (dataRect[index].left,
                                                   dataRect[index].top,
                                                   dataRect[index].right,
                                                   dataRect[index].bottom,
                                                   state).toRect());
                rgn.op (newRgn, Region.Op.UNION);
            }
        return rgn;
    }

    /**
     * Modes 1 to 5 select intersect, union, xor, difference and replace; any other value also
     * gives replace.
     */
    public static Region.Op regionOp (int rgnMode) {
        final Region.Op mode;
        switch (rgnMode) {
        case 1 : mode = Region.Op.INTERSECT; break;
        case 2 : mode = Region.Op.UNION; break;
        case 3 : mode = Region.Op.XOR; break;
        case 4 : mode = Region.Op.DIFFERENCE; break;
        case 5 : mode = Region.Op.REPLACE; break;
        default : mode = Region.Op.REPLACE; break;
        }
        return mode;
    }
}
