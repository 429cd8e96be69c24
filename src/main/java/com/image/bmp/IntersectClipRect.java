/*
 * Narrows the canvas clip to a scaled rectangle and stores the result in the state.
 */
package com.image.bmp;

import android.graphics.Region;

import com.vector.render.wmf.graphics.Bounds;
import com.vector.render.wmf.graphics.WmfCanvas;

class IntersectClipRect extends RectRecord
{

	public IntersectClipRect(int x0, int y0, int x1, int y1)
	{
		super(x0, y0, x1, y1);
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		Bounds scalerect = getScaledBounds(context);
		out.canvas.clipRect(scalerect.toRect(), Region.Op.INTERSECT);
	        // The stored region is the bounding rectangle of the canvas clip after the intersect,
	        // not the exact clip shape.
	        context.setClipRegion(new Region(out.canvas.getClipBounds()));
	}
}
