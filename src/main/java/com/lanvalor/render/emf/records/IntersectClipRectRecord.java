package com.lanvalor.render.emf.records;

import android.graphics.Region;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * Intersects the specified rectangle with the current clipping region and
 * stores the result in the render state.
 */
/* package */class IntersectClipRectRecord extends RectRecord {
	public IntersectClipRectRecord(int left, int top, int right, int bottom) {
		super(left, top, right, bottom);
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		Bounds rect = scaledRect(state);
		c.canvas.clipRect(rect.toRect(), Region.Op.INTERSECT);
		// The canvas clip bounds are copied into the state after intersecting, so the state holds
		// the bounding rectangle of the result.
		state.setClipRegion(new Region(c.canvas.getClipBounds()));
	}

}
