/*
 * Fills the path being built with the brush and then strokes its outline with the paint, inside a
 * clip rectangle. It then drops the path; with no path, it does nothing.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.RectRecord;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class FillStrokePath extends Record {
	Rect clipBounds;
	boolean unbounded;

	public FillStrokePath(Rect bounds) {
		clipBounds = bounds;

		// Only this exact rectangle (left and top 99999, right and bottom -99999) sets unbounded,
		// and then it is used unmapped as the clip.
		if ((99999 == bounds.left) && (99999 == bounds.top) && (-99999 == bounds.right) && (-99999 == bounds.bottom)) {
			unbounded = true;
		} else {
			unbounded = false;
		}
	}

	@Override
	public void execute(EmfCanvas graphics, RenderState state) {
		Path pv = graphics.getPath();
		if (pv != null) {
			graphics.canvas.save();
			if (unbounded) {
				graphics.canvas.clipRect(clipBounds);
			} else {
				graphics.canvas.clipRect(RectRecord.makeScaledRect(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom, state).toRect());
			}
			// Fill comes before stroke, so the outline is drawn over the filled interior.
			Paint.Style brushstyle = graphics.brush.getStyle();
			graphics.brush.setStyle(Paint.Style.FILL);
			graphics.canvas.drawPath(pv, graphics.brush);
			graphics.brush.setStyle(brushstyle);

			if (unbounded) {
				// Clipping again to the same rectangle does not change the clip.
				graphics.canvas.clipRect(clipBounds);
			} else {
				graphics.canvas.clipRect(RectRecord.makeScaledRect(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom, state).toRect());
			}
			// The paint is forced to STROKE for the outline and its old style is put back. The
			// single restore below drops both clips.
			Paint.Style oldstyle = graphics.paint.getStyle();
			graphics.paint.setStyle(Paint.Style.STROKE);
			graphics.canvas.drawPath(pv, graphics.paint);
			graphics.paint.setStyle(oldstyle);

			graphics.canvas.restore();
			graphics.setPath(null);
		}
	}

}
