package com.lanvalor.render.emf.records;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * A rectangle was specified by the coordinates of the top left corner and the
 * bottom right corner {top,left,right,bottom}.  A rectangle is filled with
 * the current brush and outlined with the current pen, or added to the current
 * path if one is open.
 */
public class RectRecord extends Record {
    int left, top, right, bottom;

    public static Bounds makeRect(int x, int y, int w, int h) {
        int left = Math.min (x, w);
        int top = Math.min (y, h);

        return new Bounds (left,
                           top,
                           Math.abs (w - x),
                           Math.abs (h - y));
    }

    public static Bounds makeScaledRect (int left, int top,
                                        int right, int bottom,
                                        RenderState state) {
        int sl = state.mapX (left  );
        int st = state.mapY (top   );
        int sr = state.mapX (right );
        int sb = state.mapY (bottom);

        return makeRect (sl, st, sr, sb);
    }

    /**
     * Create RectRecord.
     *
     * @param left the left x-coordinate of the rectangle
     * @param top the upper y-coordinate of the rectangle
     * @param right the right x-coordinate of the rectangle
     * @param bottom the lower y-coordinate of the rectangle
     */
    public RectRecord(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    protected Bounds scaledRect(RenderState state) {
        return makeScaledRect (left  , top   ,
                               right , bottom,
                               state         );
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        final Bounds rectangle = scaledRect (state);
        final Path pathContainer = graphics.getPath();
        if (pathContainer != null)
            switch (state.getArcDirection()) {
            case 1: // counter-clockwise
                pathContainer.addRect (new RectF(rectangle.toRect()), Path.Direction.CCW);
                break;
            case 2: // clockwise
                pathContainer.addRect (new RectF(rectangle.toRect()), Path.Direction.CW);
                break;
            }
        else {
            graphics.canvas.drawRect (rectangle.toRect(), graphics.brush);
            graphics.paint.setStyle (Paint.Style.STROKE);
            graphics.canvas.drawRect (rectangle.toRect(), graphics.paint);
        }
    }
}
