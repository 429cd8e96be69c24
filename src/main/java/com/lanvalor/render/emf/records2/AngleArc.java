/*
 * Draws a circular arc from a stored centre, radius and two angles onto the canvas, using the
 * current paint.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.RectF;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class AngleArc extends Record {
	int centerX;
	int centerY;
	int radius;
	float startAngle;
	float sweepAngle;

	public AngleArc(int centerX, int centerY, int radius, float startAngle, float sweepAngle) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
		this.startAngle = startAngle;
		this.sweepAngle = sweepAngle;
	}

	@Override
	public void execute(EmfCanvas graphics, RenderState state) {
		state.getCurrentPosition();
		// The oval is the square of side 2*radius around the centre, with each corner passed
		// through mapX/mapY. For example, centre (100,50) and radius 10 give logical corners
		// (90,40) and (110,60) before mapping.
		RectF oval_bounds = new RectF(state.mapX(centerX - radius), state.mapY(centerY - radius), state.mapX(centerX + radius),
				state.mapY(centerY + radius));
		// Android measures arc angles clockwise, so both angles are negated and positive values
		// sweep counterclockwise on screen. useCenter is false, so only the curve is drawn, with
		// no lines to the centre.
		graphics.canvas.drawArc(oval_bounds, -startAngle, -sweepAngle, false, graphics.paint);
	}
}
