package com.lanvalor.render.emf.records;

import android.graphics.Rect;
import android.graphics.Region;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * This class constructs a new clipping region by removing the passed rectangle
 * from the current clipping area.
 */
class ExcludeClipRectRecord extends RectRecord {
	public ExcludeClipRectRecord(int left, int top, int right, int bottom) {
		super(left, top, right, bottom);
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		Bounds rect = scaledRect(state);
		Rect rr = rect.toRect();
		// DIFFERENCE removes the rectangle from the current clip, unlike the INTERSECT used by
		// IntersectClipRectRecord.
		c.canvas.clipRect(rr, Region.Op.DIFFERENCE);
	}

}
