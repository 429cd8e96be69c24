package com.lanvalor.render.emf.records;

import android.graphics.Path;
import android.graphics.RectF;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * Record to paint an elliptical arc.
 *
 */
public class ArcRecord extends RectRecord
{

    // Fields
	int startAngle;
	/**
	 * startAngle and sweepAngle are in degrees in the form Android's drawArc takes them: clockwise
	 * from the positive x-axis. The sweep is always above 0 and at most 360.
	 */
	int sweepAngle;
	int type; //0 = arc, 1 = chord, 2 = pie
    int startX;
    int startY;
    int endX;
    int endY;


	// Constructors

    /**
     * Constructor.
     * Draws an elliptical arc.
     *
     * @param i_left Left of rectangle bounds
     * @param i_top  Top of rectangle bounds
     * @param i_right Right of rectangle bounds
     * @param i_bottom Bottom of rectangle bounds
     * @param l_startx X of the starting point
     * @param l_starty Y of the starting point
     * @param l_endx X of the ending point
     * @param l_endy Y of the ending point
     */
	public ArcRecord(int i_left, int i_top, int i_right, int i_bottom, int l_startx,
		int l_starty, int l_endx, int l_endy)
	{

		super(i_left, i_top, i_right, i_bottom);

		/*
		 * The start angle is the angle between the x-axis and the line from
		 * the center of the rectangle to the starting point. The end angle is the angle between
		 * the x-axis and the line from the center of the rectangle to the ending point.
		 * All angles are measured in the counterclockwise direction from the line.
		 */

		int width = Math.abs(i_left - i_right - 1);
		// The width and height include the right and bottom edges. For example, left 0 and right
		// 10 give |0 - 10 - 1| = 11, so the centre x becomes 0 + 11 / 2.0 = 5.5.
		int height = Math.abs(i_top - i_bottom - 1);
		double y_left = i_top + height / 2.0;
		double x_left = i_left + width / 2.0;
		// Y is negated because device y grows downward, which makes atan2 give counterclockwise
		// angles. The int cast truncates toward zero, so 45.9 becomes 45.
		int startangle = (int)(Math.atan2(-(l_starty - y_left), l_startx - x_left) * (180 / Math.PI));
		int endangle = (int)(Math.atan2(-(l_endy - y_left), l_endx - x_left) * (180 / Math.PI));
		int sweepangle;

		// The sweep runs counterclockwise from start to end: start 90 and end 0 give -90 + 360 =
		// 270. Equal angles give 360, which is a full ellipse.
		if (endangle - startangle > 0)
		{

			sweepangle = endangle - startangle;

		}
		else
		{

			sweepangle = (endangle - startangle) + 360;

		}

		// Android measures clockwise, so the counterclockwise arc from start to end is drawn
		// clockwise from the negated end angle with the same sweep.
		startAngle = -endangle;
		sweepAngle = sweepangle;
		// This constructor always records a plain arc. The chord and pie branches of execute run
		// only when type holds 1 or 2.
		type = 0;
        startX = l_startx;
        startY = l_starty;
        endX = l_endx;
        endY = l_endy;

	}


	// Global methods

	/**
	 * Paints an elliptical arc.
	 *
	 * @param graphics Graphics object to use in rendering the bitmap
	 * @param state RenderState enabling
	 */
	@Override
	public void execute(EmfCanvas graphics, RenderState state)
	{

		Bounds scalerect = scaledRect(state);
		RectF rect = new RectF(scalerect.x, scalerect.y, scalerect.x + scalerect.width,
			scalerect.y + scalerect.height);
        Path path = graphics.getPath();

		if (type == 0)
		{

			// When the canvas has a current path, the arc is added to that path instead of being
			// drawn now.
			if (path != null)
			{

				path.addArc(rect, startAngle, sweepAngle);

			}
			else
			{

				graphics.canvas.drawArc(rect, startAngle, sweepAngle, false, graphics.paint);

			}

		}
		else if (type == 1)
		{

			if (path != null)
			{

                path.addArc(rect, startAngle, sweepAngle);
                path.moveTo(startX, startY);
                path.lineTo(endX, endY);

			}
			else
			{

                graphics.canvas.drawArc(rect, startAngle, sweepAngle, false, graphics.paint);
				graphics.drawLine(scalerect.x, scalerect.y, scalerect.x + scalerect.width,
					scalerect.y + scalerect.height);

			}

		}
		else
		{

			if (path != null)
			{

				path.addArc(rect, startAngle, sweepAngle);
				// This is the centre of the unscaled record bounds. Integer division truncates, so
				// (3 + 8) / 2 gives 5.
				int middle_x = this.left + this.right;
				middle_x /= 2;
				int middle_y = this.top + this.bottom;
				middle_y /= 2;

                path.moveTo(startX, startY);
                path.lineTo(middle_x, middle_y);
                path.lineTo(endX, endY);

			}
			else
			{

				// With useCenter set to true, the arc is closed through the centre, and the brush
				// fills the wedge.
				graphics.canvas.drawArc(rect, startAngle, sweepAngle, true, graphics.brush);

			}

		}

	}

}
