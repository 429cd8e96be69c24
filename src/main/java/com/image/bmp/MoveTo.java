/*
 * Sets the current position used by LineTo, scaling it to device units.
 */
package com.image.bmp;

import com.vector.render.wmf.graphics.WmfCanvas;

class MoveTo extends Record
{
	int x;
	int y;

	public MoveTo(int x, int y)
	{
		this.x = x;
		this.y = y;
	}


	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		
			context.setCurrentPosition(context.scaleX(x), context.scaleY(y));
		}
}
