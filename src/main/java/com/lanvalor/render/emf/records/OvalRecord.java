package com.lanvalor.render.emf.records;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * This record instructs the reader to draw and fill an ellipse with the current
 * brush/pen.
 */
class OvalRecord extends RectRecord {
	public OvalRecord(int left, int top, int right, int bottom) {
		super(left, top, right, bottom);
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		Bounds r = scaledRect(state);
		Path p = c.getPath();
		// Inside a path, any arc direction other than 1 or 2 adds no oval.
		if (p != null) {
			// Arc direction: 1 is counterclockwise, 2 is clockwise
			switch (state.getArcDirection()) {
			case 1:
				p.addOval(new RectF(r.toRect()), Path.Direction.CCW);
				break;
			case 2:
				p.addOval(new RectF(r.toRect()), Path.Direction.CW);
				break;
			}
		} else {
			c.canvas.drawOval(new RectF(r.toRect()), c.brush);
			c.paint.setStyle(Paint.Style.STROKE);
			c.canvas.drawOval(new RectF(r.toRect()), c.paint);
		}
	}

}
