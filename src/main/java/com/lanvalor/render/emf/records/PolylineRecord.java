package com.lanvalor.render.emf.records;

import android.graphics.Paint;
import android.graphics.Path;

import com.a.a.a.EmfCanvas;
import com.a.a.a.EmfPolygonShape;

/**
 * Draw Lines record.  A set of line segments connecting the
 * specified points is drawn.  A line is not automatically drawn
 * connecting the first and last points.
 */
public class PolylineRecord extends PolygonRecord {

    /**
     * Constructs a <code>PolylineRecord</code> from the specified points.
     * @param xpoints the array of x-coordinates
     * @param ypoints the array of y-coordinates
     * @param npoints the total number of points in the array.
     */
    public PolylineRecord(int [] xpoints, int [] ypoints, int npoints) {
        super (xpoints, ypoints, npoints);
    }

    /**
     * Constructs a <code>PolylineRecord</code> with the specified polygon.
     * @param poly the polygon
     */
    public PolylineRecord(EmfPolygonShape poly) {
        super (poly);
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // This passes false where PolygonRecord passes true. The shape decides what that changes.
        final Path gp = polygon.toPath(state, false);

        // STROKE stays set on the shared paint after this record returns, so later users of
        // graphics.paint see it.
        graphics.paint.setStyle (Paint.Style.STROKE);

        // 2: winding fill mode
        if (state.getPolyFillMode() == 2)
            gp.setFillType (Path.FillType.WINDING);
        else
            gp.setFillType (Path.FillType.EVEN_ODD);

        final Path pathContainer = graphics.getPath();
        if (pathContainer != null)
            pathContainer.addPath (gp);
        else
            graphics.canvas.drawPath (gp, graphics.paint);
    }
}
