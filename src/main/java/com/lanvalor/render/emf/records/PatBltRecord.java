package com.lanvalor.render.emf.records;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * Pixel Pattern Mask Blitting.  The destination rectangle is
 * filled in accordance with the raster operation.
 */
public class PatBltRecord extends RectRecord {
    int rasterOp;

    /**
     * Create PatBltRecord.
     *
     * @param x the left x-coordinate of the rectangle
     * @param y the upper y-coordinate of the rectangle
     * @param width the width in logical units
     * @param height the height in logical units
     * @param rasterOp the raster operation code
     */
    public PatBltRecord(int x, int y, int width, int height, int rasterOp) {
        // Right and bottom are stored one unit past the given size. For example, x=10 and width=5
        // give right=16, so the corner form covers one extra unit.
        super(x, y, x + width + 1, y + height + 1);
        this.rasterOp = rasterOp;
    }

    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        // The bounds are mapped and normalized, so width and height are never negative even if the
        // mapping flips an axis.
        final Bounds b = scaledRect(state);
        DrawMode oldComp = null;
        final int PATCOPY = 0xF00021;
        final int PATPAINT = 0xFB0A09;
        final int PATINVERT = 0x5A0049;
        final int DSTINVERT = 0x550009;
        final int BLACKNESS = 0x42;
        final int WHITENESS = 0xFF0062;
        // Any code not named as a case goes to default. There, only DSTINVERT and PATINVERT change
        // the composite; other codes fill with whatever composite is current.
        switch (rasterOp) {
        case BLACKNESS:
            // fill with black
            graphics.canvas.save();
            graphics.canvas.clipRect (b.x,
                                 b.y,
                                 b.x + b.width,
                                 b.y + b.height);
            graphics.canvas.drawColor (0xFF000000);
            graphics.canvas.restore();
            break;
        case WHITENESS:
            // fill with white
            graphics.canvas.save();
            graphics.canvas.clipRect (b.x,
                                 b.y,
                                 b.x + b.width ,
                                 b.y + b.height);
            graphics.canvas.drawColor (0xFFFFFFFF);
            graphics.canvas.restore();
            break;
        case PATCOPY:
            // copy pattern
            state.getBrush().apply(graphics, state);

            graphics.canvas.save();
            graphics.canvas.clipRect (b.x,
                                 b.y,
                                 b.x + b.width ,
                                 b.y + b.height);
            graphics.canvas.drawColor (graphics.brush.getColor());
            graphics.canvas.restore();
            break;
        case PATPAINT:
            // nothing is drawn
            break;
        default:
            // The previous composite is put back after the fill so later records don't run under
            // the inverting mode.
            oldComp = graphics.getComposite();
            if (rasterOp == DSTINVERT) {
                graphics.setComposite(new DrawMode (6));
            }
            else if (rasterOp == PATINVERT) {
                // The brush is applied before the composite changes, so the fill below uses it.
                state.getBrush().apply (graphics, state);
                graphics.setComposite (new DrawMode (7));
            }
            graphics.fillRect (b.x,
                          b.y,
                          b.width,
                          b.height);
            graphics.setComposite (oldComp);
            break;
        }
    }
}
