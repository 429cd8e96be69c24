/*
 * Fills several polygons as one path, using the state's fill mode and the brush paint.
 */
package com.image.bmp;

import android.graphics.Path;

import com.vector.render.wmf.graphics.WmfCanvas;
import com.vector.render.wmf.graphics.WmfPolygon;

class PolyPolygon extends Record
{
	WmfPolygon[] polygons;

	public PolyPolygon(WmfPolygon[] polygons)
	{
		this.polygons = polygons;
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		// Putting every polygon into one path lets the fill rule work across them, so under
		// even-odd an inner ring becomes a hole.
		Path s = new Path();

		// fill mode 2 is winding
		if (context.getPolyFillMode() == 2)
			s.setFillType(Path.FillType.WINDING);
		else
			s.setFillType(Path.FillType.EVEN_ODD);

		for (int i = 0; i < polygons.length; i++)
		{
			Path p1 = polygons[i].toPath(context);
			s.addPath(p1);
		}


		// spareTextPaint is the paint Brush.draw sets, so the brush chosen last decides the fill.
		out.canvas.drawPath(s, out.spareTextPaint);
	}
}
