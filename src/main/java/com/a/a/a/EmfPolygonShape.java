/*
 * Stores a polygon's vertices in parallel x and y int arrays that grow as points are added, with
 * pointCount marking how many entries are valid. draw builds a closed path in raw coordinates.
 * toPath maps each vertex through a RenderState and closes the path only for polygons, and
 * toPoints copies the vertices into Point objects.
 */
package com.a.a.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.shapes.Shape;

import com.lanvalor.render.emf.records.RenderState;

public class EmfPolygonShape extends Shape {
	private static final int INITIAL_CAPACITY = 4;

	public int[] xPoints;

	public int[] yPoints;

	public int pointCount;

	public EmfPolygonShape() {
		xPoints = new int[INITIAL_CAPACITY];
		yPoints = new int[INITIAL_CAPACITY];
	}

	/**
	 * The given arrays are used directly, not copied, and npoints must not exceed their lengths.
	 */
	public EmfPolygonShape(final int[] xpoints, final int[] ypoints,
			final int npoints) {
		xPoints = xpoints;
		yPoints = ypoints;
		pointCount = npoints;
	}

	public void addPoint(final int x, final int y) {
		if ((pointCount >= xPoints.length) || (pointCount >= yPoints.length)) {
			// Worked growth: a full empty shape gives 0, raised to 4; at 4 points, 8 is already a
			// power of two and is kept; at 6 points in 6-long arrays, 12 rounds down to 8.
			int newLength = pointCount * 2;
			// Make sure that newLength will be at least INITIAL_CAPACITY
			// and aligned to the power of 2
			newLength = newLength < INITIAL_CAPACITY ? INITIAL_CAPACITY
					: ((newLength & (newLength - 1)) == 0) ? newLength
							: Integer.highestOneBit(newLength);

			final int[] orixPoints = xPoints;
			final int[] oriyPoints = yPoints;
			xPoints = new int[newLength];
			yPoints = new int[newLength];
			System.arraycopy(orixPoints, 0, xPoints, 0, orixPoints.length);
			System.arraycopy(oriyPoints, 0, yPoints, 0, oriyPoints.length);

		}
		xPoints[pointCount] = x;
		yPoints[pointCount] = y;
		pointCount++;
	}

	@Override
	public void draw(final Canvas canvas, final Paint paint) {
		final Path path = new Path();
		// The first vertex starts the path and each later one adds a segment; the path is always
		// closed.
		path.moveTo(xPoints[0], yPoints[0]);
		for (int i = 1; i < pointCount; i++) {
			path.lineTo(xPoints[i], yPoints[i]);
		}
		path.close();
		canvas.drawPath(path, paint);
	}

	public Path toPath(final RenderState renderState, final boolean bIsPolygon) {
		final Path path = new Path();

		path.moveTo(renderState.mapX(xPoints[0]), renderState.mapY(yPoints[0]));
		for (int i = 1; i < pointCount; i++) {
			path.lineTo(renderState.mapX(xPoints[i]),
					renderState.mapY(yPoints[i]));
		}

		// Polylines stay open, so no closing segment runs from the last vertex back to the first.
		if (bIsPolygon)
			path.close();
		return path;
	}

	public Point[] toPoints() {
		final Point[] points = new Point[pointCount];
		for (int i = 0; i < pointCount; i++)
			points[i] = new Point(xPoints[i], yPoints[i]);
		return points;
	}

}
