package com.lanvalor.render.emf.records;

import android.graphics.Path;
import android.graphics.Point;

import com.a.a.a.EmfCanvas;

/**
 * Draw a line from the current drawing point to this location, which then
 * becomes the current point.
 */
/* package */class LineToRecord extends Record {
	int x, y;

	/**
	 * Constructs a LineToRecord for the given end point.
	 */
	public LineToRecord(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		Path p = c.getPath();
		if (p != null) {
			// Inside a path the mapped end point is recorded as the current point.
			p.lineTo((state.mapX(x)), (state.mapY(y)));
			state.setCurrentPosition((state.mapX(x)), (state.mapY(y)));
		} else {
			// The stored point is already mapped, so it is used as is before drawing.
			Point lastLoc = state.getCurrentPosition();
			c.canvas.drawLine((lastLoc.x),
					(lastLoc.y),
					(state.mapX(x)), (state.mapY(y)), c.paint);
			state.setCurrentPosition((state.mapX(x)), (state.mapY(y)));
		}
	}

}
