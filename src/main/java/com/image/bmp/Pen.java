package com.image.bmp;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;

import com.vector.render.wmf.graphics.WmfCanvas;

/**
 * A pen definition. Pens are used for drawing lines and curves on the screen.
 */
public class Pen extends PaintObject {

	/** Draws using a solid line */
	public static final int STYLE_SOLID = 0;

	/** Draw using a dashed line. */
	public static final int STYLE_DASH = 1;

	/** Draw using a dotted line */
	public static final int STYLE_DOT = 2;

	/** Draw using an alternating dashed and dotted line */
	public static final int STYLE_DASHDOT = 3;

	/** Draw using alternating double dash and single dot line. */
	public static final int STYLE_DASHDOTDOT = 4;

	/** Don't draw anything */
	public static final int STYLE_NULL = 5;

	/** Draw a solid frame */
	public static final int STYLE_INSIDEFRAME = 6;

	/** The pen's style. */
	int style = STYLE_SOLID;

	/** The pen's thickness. */
	int thickness = 1;

	/** The pen's color. */
	int color;

	/**
	 * Applies the specified pen style and width to the paint.
	 * 
	 * @param out
	 * @param penStyle
	 * @param size
	 *            the width to use.
	 * @return the paint, or null for an unknown style
	 */
	
	public static Paint applyPenStyle(Paint out, int penStyle, int size) {

		// wide pens are drawn solid, except null and inside-frame pens
		if ((size > 1) && (penStyle != Pen.STYLE_NULL) && (penStyle != Pen.STYLE_INSIDEFRAME))
			penStyle = Pen.STYLE_SOLID;
		
		// Every stroke width here is in scaled units from the caller; dash lengths stay fixed in
		// pixels.
		switch (penStyle) {
		case Pen.STYLE_DASH:
			
			out.setStrokeWidth(size);
			out.setStrokeCap(Paint.Cap.ROUND);
			out.setStrokeJoin(Paint.Join.BEVEL);
			out.setStrokeMiter(10);
			out.setPathEffect(new DashPathEffect(new float[] { 10, 8 }, 0));
			break;

		case Pen.STYLE_DASHDOT:
			out.setStrokeWidth(size);
			out.setStrokeCap(Paint.Cap.ROUND);
			out.setStrokeJoin(Paint.Join.BEVEL);
			out.setStrokeMiter(10);
			
			out.setPathEffect(new DashPathEffect(new float[] { 10, 8, 2, 8 }, 0));
			break;
			
		case Pen.STYLE_DASHDOTDOT:
			out.setStrokeWidth(size);
			out.setStrokeCap(Paint.Cap.ROUND);
			out.setStrokeJoin(Paint.Join.ROUND);
			out.setStrokeMiter(0);
			
			out.setPathEffect(new DashPathEffect(new float[] { 10, 4,
					2, 4, 2, 4 }, 0));
			break;

		case Pen.STYLE_DOT:
			out.setStrokeWidth(size);
			out.setStrokeCap(Paint.Cap.ROUND);
			out.setStrokeJoin(Paint.Join.BEVEL);
			out.setStrokeMiter(10);
			
			out.setPathEffect(new DashPathEffect(new float[] { 2, 4 }, 0));
			break;

		case Pen.STYLE_INSIDEFRAME:
			out.setStrokeWidth(size);
			
			break;

		case Pen.STYLE_NULL:
			float[] blank = new float[2];
			blank[0] = 0;
			// A zero-length dash with a very long gap, so strokes draw nothing.
			blank[1] = 1E20f;
			out.setStrokeWidth(0);
			out.setStrokeCap(Paint.Cap.ROUND);
			out.setStrokeJoin(Paint.Join.BEVEL);
			out.setStrokeMiter(10);
			
			out.setPathEffect(new DashPathEffect(blank, 1));
			break;

		case Pen.STYLE_SOLID:
			out.setStrokeWidth(size);
			out.setStrokeCap(Paint.Cap.ROUND);
			out.setStrokeJoin(Paint.Join.MITER);
			out.setStrokeMiter(10);
			
			break;

		default:
			// Unknown styles return null; the caller ignores the result and keeps the new paint.
			out = null;
		}
		return out;

	}

	private Paint paint;

	/**
	 * Constructs a pen with the given style, thickness and color.
	 * 
	 */
	public Pen(int style, int thickness, int color) {
		this.thickness = thickness;
		this.style = style;
		this.color = color;
	}

	/**
	 * @return the pen style. This is either STYLE_SOLID, STYLE_DASH, STYLE_DOT,
	 *         STYLE_DASHDOT, STYLE_DASHDOTDOT, STYLE_NULL, or
	 *         STYLE_INSIDEFRAME,
	 */
	public int getStyle() {
		return style;
	}

	/**
	 * Scales the thickness to the current graphics context.
	 * 
	 * @return The scaled thickness.
	 */
	public int scaleThickness(GdiState context) {
		return context.scaleWidth(thickness);
	}

	@Override
	public void draw(WmfCanvas g, GdiState context) {
		// Each draw makes a fresh paint, so state from an earlier pen does not carry over.
		g.textPaint = new TextPaint();
		applyPenStyle(g.textPaint, style, scaleThickness(context));
		g.textPaint.setStyle(Paint.Style.STROKE);
		g.textPaint.setColor(color);
		int color = this.color;
						
		context.selectObject(this);
	}
	
	
}
