/*
 * Shifts the viewport origin by an offset scaled to device units.
 */
package com.image.bmp;

import com.vector.render.wmf.graphics.WmfCanvas;

class OffsetViewportOrg extends Record
{
	int x, y;

	public OffsetViewportOrg(int x, int y)
	{
		this.x = x;
		this.y = y;
	}


	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		int tx = context.scaleX(x);
		int ty = context.scaleY(y);
		context.offsetViewportOrigin(tx, ty);
	}
}
