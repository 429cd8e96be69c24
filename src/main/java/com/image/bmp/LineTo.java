/*
 * Draws a line from the current position to a point, then makes that point the new position.
 */
package com.image.bmp;

import android.graphics.Point;

import com.vector.render.wmf.graphics.WmfCanvas;

class LineTo extends Record
{
	int x;
	int y;

	public LineTo(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		// The position is already in device units, because MoveTo and LineTo store scaled values.
		Point pos = context.getCurrentPosition();

		out.canvas.drawLine(pos.x, pos.y, context.scaleX(x), context.scaleY(y), out.textPaint);

		context.setCurrentPosition(context.scaleX(x), context.scaleY(y));
	}
}
