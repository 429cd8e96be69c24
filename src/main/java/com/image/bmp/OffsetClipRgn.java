/*
 * Moves the current clip bounds by a scaled offset and clips the canvas to the moved rectangle.
 */
package com.image.bmp;

import android.graphics.Rect;

import com.vector.render.wmf.graphics.WmfCanvas;

class OffsetClipRgn extends Record
{
	int x, y;

	public OffsetClipRgn(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		Rect t = out.getClipBounds();
		if (t!=null){
			int tx = context.scaleX(x);
			int ty = context.scaleY(y);
			Rect r = new Rect(t.left +tx, t.top+ty, t.right+tx, t.bottom+ty);
			// clipRect intersects with the existing clip, so only the overlap of the old and moved
			// rectangles stays drawable.
			out.canvas.clipRect(r);
		}
	}
}
