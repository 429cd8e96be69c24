/*
 * Arc record: the constructor turns a bounding box and two endpoint positions into a start angle
 * and sweep in degrees, and execute draws that arc within the scaled bounds, picking the stroke
 * style by type.
 */
package com.image.bmp;

import android.graphics.RectF;

class ArcCommand extends RectRecord
{
    int startAngle;
    int sweep;
    int type;

    // Constructors
    public ArcCommand(int leftIn, int topIn, int rightIn, int bottomIn, int x1, int y1, int x2, int y2)
    {
        super(leftIn, topIn, rightIn, bottomIn);
        // Box extents taken from the raw corners; left 0 and right 10 give 11.
        int w = Math.abs((leftIn - rightIn) - 1);
        int h = Math.abs((topIn - bottomIn) - 1);
        // Angles are measured from the box centre with y negated, so a point above the centre gets
        // a positive angle; the constant below converts radians to degrees.
        double startRad = Math.atan2(-(y1 - (topIn + h / 2.0)), x1 - (leftIn + w / 2.0));
        double endRad = Math.atan2(-(y2 - (topIn + h / 2.0)), x2 - (leftIn + w / 2.0));
        startAngle = (int) (57.29577951308232 * startRad);
        int endAngle = (int) (57.29577951308232 * endRad);
        // A non-positive difference wraps by a full turn, so start 90 and end 0 give a sweep of
        // 270.
        if (endAngle - startAngle > 0) {
            sweep = endAngle - startAngle;
        } else {
            sweep = endAngle - startAngle + 360;
        }
        if (startAngle < 0) {
            startAngle += 360;
        }
        type = 0;
    }

    // Methods
    @Override
    public void execute(com.vector.render.wmf.graphics.WmfCanvas graphics, GdiState gdistate)
    {
        com.vector.render.wmf.graphics.Bounds rect = getScaledBounds(gdistate);
        RectF rectf = new RectF(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height);
        // Type 0 strokes an open arc, 1 also draws the box diagonal, and any other value draws a
        // wedge closed to the centre with the spare paint.
        if (type == 0)
        {
            graphics.canvas.drawArc(rectf, startAngle, sweep, false, graphics.textPaint);
        } else if (type == 1)
        {
            graphics.canvas.drawArc(rectf, startAngle, sweep, false, graphics.textPaint);
            graphics.drawLine(rect.x, rect.y, rect.x + rect.width, rect.y
                    + rect.height);
        } else
        {
            graphics.canvas.drawArc(rectf, startAngle, sweep, true, graphics.spareTextPaint);
        }
    }

}
