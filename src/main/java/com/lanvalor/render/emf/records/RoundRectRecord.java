package com.lanvalor.render.emf.records;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * Draw Round Rectangle Command.  The current brush is used to
 * fill the figure and the current pen to outline it, or it is added to
 * the current path if one is open.
 */
class RoundRectRecord extends RectRecord {
    int cornerWidth;
    int cornerHeight;

    /**
     * Create RoundRectRecord.
     *
     * @param left the left x-coordinate of the rectangle
     * @param top the upper y-coordinate of the rectangle
     * @param right the right x-coordinate of the rectangle
     * @param bottom the lower y-coordinate of the rectangle
     * @param cornerWidth the width of the corner curve
     * @param cornerHeight the height of the corner curve
     */
    public RoundRectRecord(int left,
                           int top,
                           int right,
                           int bottom,
                           int cornerWidth,
                           int cornerHeight) {
        super(left, top, right, bottom);
        this.cornerWidth = cornerWidth;
        this.cornerHeight = cornerHeight;
    }
    
    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        Bounds b = scaledRect(state);
        final RectF r = new RectF (b.x,
                              b.y,
                              b.x + b.width,
                              b.y + b.height);

        final Path pathContainer = graphics.getPath();
        if (pathContainer != null)
            switch (state.getArcDirection()) {
            case 1: // counter-clockwise
                pathContainer.addRoundRect
                    (r,
                     state.scaleWidth (cornerWidth),
                     state.scaleHeight(cornerHeight),
                     Path.Direction.CCW);
                break;
            case 2: // clockwise
                pathContainer.addRoundRect
                    (r,
                     state.scaleWidth (cornerWidth),
                     state.scaleHeight(cornerHeight),
                     Path.Direction.CW);
                break;
            }
        else {
            graphics.canvas.drawRoundRect
                (r,
                 state.scaleWidth (cornerWidth),
                 state.scaleHeight(cornerHeight),
                 graphics.brush);
            graphics.paint.setStyle (Paint.Style.STROKE);
            graphics.canvas.drawRoundRect
                (r,
                 state.scaleWidth (cornerWidth),
                 state.scaleHeight(cornerHeight),
                 graphics.paint);
        }
    }
}
