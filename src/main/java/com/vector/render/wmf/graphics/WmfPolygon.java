/*
 * Holds a polygon as parallel x and y arrays that grow as points are added. It turns them into a
 * closed Path, either in raw coordinates through draw() or mapped through a GdiState in toPath().
 * Only the first pointCount entries are used.
 */
package com.vector.render.wmf.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.Shape;

import com.image.bmp.GdiState;

public class WmfPolygon extends Shape {

	public int[] xPoints;

	public int[] yPoints;

	public int pointCount;

	private final static int INITIAL_CAPACITY = 4;

	@Override
	public void draw(Canvas canvas, Paint paint) {
		Path path = new Path();

		// Index 0 is read without checking pointCount, so both arrays need at least one element;
		// the same holds in toPath().
		path.moveTo(this.xPoints[0], this.yPoints[0]);
		for (int i = 1; i < this.pointCount; i++)
			path.lineTo(this.xPoints[i], this.yPoints[i]);
		path.close();

		canvas.drawPath(path, paint);
	}

	public WmfPolygon() {
		xPoints = new int[INITIAL_CAPACITY];
		yPoints = new int[INITIAL_CAPACITY];
	}



	public WmfPolygon(int xpoints[], int ypoints[], int npoints) {
		this.xPoints = xpoints;
		this.yPoints = ypoints;
		this.pointCount = npoints;
	}

	public void addPoint(int x, int y) {
		if (pointCount >= this.xPoints.length || pointCount >= this.yPoints.length) {
			// The new capacity is twice the count, at least INITIAL_CAPACITY, rounded down to a
			// power of two. A count of 0 gives 4, 4 gives 8, and 6 in arrays of length 6 gives 12,
			// rounded down to 8.
			int newLength = pointCount * 2;

			if (newLength < INITIAL_CAPACITY)
				newLength = INITIAL_CAPACITY;
			else if ((newLength & (newLength - 1)) != 0)
				newLength = Integer.highestOneBit(newLength);

					int orixPoints[] = xPoints;
			int oriyPoints[] = yPoints;
			xPoints = new int[newLength];
			yPoints = new int[newLength];
			System.arraycopy(orixPoints, 0, xPoints, 0, orixPoints.length);
			System.arraycopy(oriyPoints, 0, yPoints, 0, oriyPoints.length);
		}
		xPoints[pointCount] = x;
		yPoints[pointCount] = y;
		pointCount++;
	}

	/**
	 * Each vertex is passed through state.mapX and state.mapY before it is joined, so the path
	 * uses the state's mapped coordinates rather than the stored values.
	 */
	public Path toPath(GdiState state) {
		Path result = null;
		result = new Path();
		result.moveTo(state.mapX(xPoints[0]),
				state.mapY(yPoints[0]));
		for (int i = 1; i < pointCount; i++) {
			result.lineTo(state.mapX(xPoints[i]),
					state.mapY(yPoints[i]));
		}
		result.close();
		return result;
	}
}
