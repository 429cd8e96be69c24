/*
 * Fills one polygon with the brush paint after turning its points into a scaled path.
 */
package com.image.bmp;

import android.graphics.Path;

import com.vector.render.wmf.graphics.WmfCanvas;
import com.vector.render.wmf.graphics.WmfPolygon;

class Polygon extends Record
{
	WmfPolygon polygon;

	public Polygon(int[] x, int[] y, int n)
	{
		polygon = new WmfPolygon(x, y, n);
	}

	public Polygon(WmfPolygon polygon)
	{
		this.polygon = polygon;
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		out.spareTextPaint.getColor();
		// Any fill mode value other than 2 gives even-odd filling, so overlapping areas can come
		// out unfilled.
		Path s = polygon.toPath(context);

		// fill mode 2 is winding
		if(context.getPolyFillMode() == 2)
        	s.setFillType(Path.FillType.WINDING);
        else
        	s.setFillType(Path.FillType.EVEN_ODD);
		System.out.println("");
		// Drawn with spareTextPaint, the paint Brush.draw sets, so a brush must be selected first.
		out.canvas.drawPath(s,out.spareTextPaint);
	}
}
