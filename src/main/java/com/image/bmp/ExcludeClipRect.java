/*
 * Cuts a scaled rectangle out of the canvas clip, so drawing after this record skips that area.
 */
package com.image.bmp;

import android.graphics.Rect;
import android.graphics.Region;

import com.vector.render.wmf.graphics.Bounds;
import com.vector.render.wmf.graphics.WmfCanvas;

class ExcludeClipRect extends RectRecord
{

	public ExcludeClipRect(int x0, int y0, int x1, int y1)
	{
		super(x0, y0, x1, y1);
	}


	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		Bounds scalerect = getScaledBounds(context);
		Rect r=scalerect.toRect();
		
		// The clip is not saved first, so the exclusion lasts until a canvas restore or another
		// clip change.
		out.canvas.clipRect(r, Region.Op.DIFFERENCE);
	}
}
