package com.lanvalor.render.emf.records;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.a.a.a.EmfCanvas;
import com.a.a.a.EmfPolygonShape;

/**
 * Polygon.  The number of sides is equal to the number
 * of points.  The polygon interior is filled using the
 * current brush.  The current poly fill mode is used to
 * determine which pixels are inside the polygon.
 */
public class PolygonRecord extends Record {
    protected EmfPolygonShape polygon;
    protected Rect bounds;

    /**
     * Constructs a <code>PolygonRecord</code> from the specified points.
     * @param xpoints the array of x-coordinates
     * @param ypoints the array of y-coordinates
     * @param npoints the total number of points in the array.
     */
    public PolygonRecord(int [] xpoints, int [] ypoints, int npoints) {
        polygon = new EmfPolygonShape (xpoints, ypoints, npoints);
    }

    /**
     * Constructs a <code>PolygonRecord</code> with the specified polygon.
     * @param poly the polygon
     */
    public PolygonRecord(EmfPolygonShape poly) {
        polygon = poly;
    }

    /**
     * Constructs a <code>PolygonRecord</code> with the specified polygon
     * and bounds.
     * @param bounds the dimensions of the polygon
     * @param poly the polygon
     */
    public PolygonRecord(Rect bounds, EmfPolygonShape poly) {
        polygon = poly;
        this.bounds = bounds;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        final Path gp = polygon.toPath (state, true);


        // 2: winding fill mode
        if (state.getPolyFillMode() == 2)
            gp.setFillType (Path.FillType.WINDING);
        else
            gp.setFillType (Path.FillType.EVEN_ODD);

        final Path pathContainer = graphics.getPath();
        if (pathContainer != null)
            pathContainer.addPath (gp);
        else {
            graphics.canvas.drawPath (gp, graphics.brush);
            graphics.paint.setStyle (Paint.Style.STROKE);
            graphics.canvas.drawPath (gp, graphics.paint);
        }
    }
}
