/*
 * Runs the superclass handling of all eight coordinates, then makes the final end point the start
 * for what follows.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Path;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.ArcRecord;
import com.lanvalor.render.emf.records.RenderState;

public class BezierCurveTo extends ArcRecord {
    int endX2;
    int endY2;

    public BezierCurveTo(int endX1, int endY1, int controlX1, int controlY1, int controlX2, int controlY2, int endX2, int endY2) {
        super(endX1, endY1, controlX1, controlY1, controlX2, controlY2, endX2, endY2);
        this.endX2 = endX2;
        this.endY2 = endY2;
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // Whatever ArcRecord's execute does with the eight values happens before the end point is
        // applied below.
        super.execute(graphics, state);

        Path pv = graphics.getPath();
        // While a path is being built, the mapped end point starts a new contour in it. Otherwise
        // it becomes the render state's current position.
        if (pv != null) {
            pv.moveTo(state.mapX(endX2), state.mapY(endY2));
        } else {
            state.setCurrentPosition(state.mapX(endX2), state.mapY(endY2));
        }

    }
}
