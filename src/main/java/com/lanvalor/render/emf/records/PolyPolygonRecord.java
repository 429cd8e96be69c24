package com.lanvalor.render.emf.records;

import android.graphics.Path;

import com.a.a.a.EmfCanvas;
import com.a.a.a.EmfPolygonShape;

/**
 * Draw Polygons record.  The polygons are outlined by the
 * current pen.  The polygon interior is filled using the
 * current brush.  The current poly fill mode is used to determine
 * which pixels are inside the polygon as outlined by the pen.
 */
public class PolyPolygonRecord extends Record {
    protected EmfPolygonShape [] polygons;

    /**
     *
     * @param polygons the array of polygons to draw
     */
    public PolyPolygonRecord(EmfPolygonShape [] polygons) {
        this.polygons = polygons;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // All polygons share one path so the fill mode works across them. Under even-odd, a
        // polygon inside another leaves a hole.
        final Path gp = new Path();

        // 2: winding fill mode
        if (state.getPolyFillMode() == 2)
            gp.setFillType (Path.FillType.WINDING);
        else
            gp.setFillType (Path.FillType.EVEN_ODD);

        // An empty array gives an empty path, and nothing visible is drawn.
        for (int i = 0; i < polygons.length; i++) {
            final Path tempPath = polygons[i].toPath (state, true);
            gp.addPath (tempPath);
        }

        final Path pathContainer = graphics.getPath();
        if (pathContainer != null) {
            pathContainer.addPath (gp);
        }
        else {
            // The shape is filled with the brush first, then drawn with graphics.paint on top so
            // the outline isn't covered.
            graphics.canvas.drawPath (gp, graphics.brush);
            graphics.canvas.drawPath (gp, graphics.paint);
        }
    }
}
