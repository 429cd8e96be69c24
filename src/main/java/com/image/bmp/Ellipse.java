/*
 * Draws an ellipse that fills the record's bounding rectangle, after scaling it to device
 * coordinates.
 */
package com.image.bmp;

import android.graphics.RectF;

import com.vector.render.wmf.graphics.Bounds;
import com.vector.render.wmf.graphics.WmfCanvas;

class Ellipse extends RectRecord
{

	public Ellipse(int x0, int y0, int x1, int y1)
	{
		super(x0, y0, x1, y1);
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		Bounds rect = getScaledBounds(context);
		// Uses out.textPaint, the paint that Pen.draw sets up, rather than the brush's
		// spareTextPaint.
		out.canvas.drawOval(new RectF(rect.toRect()),out.textPaint);
	}
}
