package com.lanvalor.render.emf.records;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;

import com.a.a.a.EmfCanvas;

/**
 * Logical Pen.  A pen has a style, width, and color.
 * Pens are used to draw geometric primitives (lines,
 * rectangles, etc.)
 */
public class Pen extends GraphicsObject {

    /**
     * Pen style: solid line.
     */
    public static final int STYLE_SOLID = 0;

    /**
     * Pen style: dashed line.
     */
    public static final int STYLE_DASH = 1;

    /**
     * Pen style: dotted line.
     */
    public static final int STYLE_DOT = 2;

    /**
     * Pen style: dash-dot pattern line.
     */
    public static final int STYLE_DASHDOT = 3;

    /**
     * Pen style: dash-dot-dot pattern line.
     */
    public static final int STYLE_DASHDOTDOT = 4;

    /**
     * Pen style: invisible line.
     */
    public static final int STYLE_NULL = 5;

    /**
     * Pen style: solid line, stroke only inside bounding rectangle.
     */
    public static final int STYLE_INSIDEFRAME = 6;

    /**
     * Pen style: user styled line.
     */
    public static final int STYLE_USERSTYLE = 7;

    /**
     * Pen style: alternate.
     */
    public static final int STYLE_ALTERNATE = 8;

    /**
     * End cap style: round end cap.
     */
    public static final int ENDCAP_ROUND = 0;

    /**
     * End cap style: square end cap.
     */
    public static final int ENDCAP_SQUARE = 0x00000100;

    /**
     * End cap style: flat end cap.
     */
    public static final int ENDCAP_FLAT = 0x00000200;

    /**
     * Join style: round join.
     */
    public static final int JOIN_ROUND = 0;

    /**
     * Join style: bevel join.
     */
    public static final int JOIN_BEVEL = 0x00001000;

    /**
     * Join style: miter join.
     */
    public static final int JOIN_MITER = 0x00002000;

    /**
     * Stroke type: cosmetic pen.
     */
    public static final int GEOMETRIC_COSMETIC = 0x00000000;

    /**
     * Stroke type: geometric pen.
     */
    public static final int PS_GEOMETRIC = 0x00010000;

    private Paint paint;
    int style = STYLE_SOLID;
    int thickness = 1;
    int color;

    /**
     * Apply pen style to android graphics pen
     */
    static public Paint applyStyle(Paint paint,
                                   int style,
                                   int thickness) {

        // Pens wider than one unit draw solid, except null and inside-frame pens, which keep their
        // own case. For example, a dash pen of thickness 3 draws a solid line.
        final int penStyle;

        // dashed styles are only used for widths of at most one pixel.
        if (thickness > 1 &&
            style != Pen.STYLE_NULL &&
            style != Pen.STYLE_INSIDEFRAME)
            penStyle = Pen.STYLE_SOLID;
        else
            penStyle = style;

        // Each case touches only the settings it names. The solid and inside-frame cases set no
        // path effect, so a paint passed in keeps whatever effect it already had.
        switch (penStyle) {
        case Pen.STYLE_SOLID: // solid line
            paint.setStrokeWidth (thickness);
            paint.setStrokeCap   (Paint.Cap.ROUND);
            paint.setStrokeJoin  (Paint.Join.MITER);
            paint.setStrokeMiter (10.0f);
            break;
        case Pen.STYLE_DASH: // dashed line
            paint.setStrokeWidth (thickness);
            paint.setStrokeCap   (Paint.Cap.ROUND);
            paint.setStrokeJoin  (Paint.Join.BEVEL);
            paint.setStrokeMiter (10.0f);
            // Dash intervals are fixed on/off lengths in pixels, here 10 on and 8 off, and are not
            // scaled by the thickness.
            paint.setPathEffect (new DashPathEffect
                                 (new float[] { 10, 8 }, 0));
            break;
        case Pen.STYLE_DOT: // dotted line
            paint.setStrokeWidth (thickness);
            paint.setStrokeCap   (Paint.Cap.ROUND);
            paint.setStrokeJoin  (Paint.Join.BEVEL);
            paint.setStrokeMiter (10.0f);
            paint.setPathEffect (new DashPathEffect
                                 (new float[] { 2, 4}, 0));
            break;
        case Pen.STYLE_DASHDOT: // dash-dot pattern line
            paint.setStrokeWidth (thickness);
            paint.setStrokeCap   (Paint.Cap.ROUND);
            paint.setStrokeJoin  (Paint.Join.BEVEL);
            paint.setStrokeMiter (10.0f);
            paint.setPathEffect (new DashPathEffect
                                 (new float[] { 10, 8, 2, 8 }, 0));
            break;
        case Pen.STYLE_DASHDOTDOT: // dash-dot-dot pattern line
            paint.setStrokeWidth (thickness);
            paint.setStrokeCap   (Paint.Cap.ROUND);
            paint.setStrokeJoin  (Paint.Join.ROUND);
            paint.setStrokeMiter (0);
            paint.setPathEffect (new DashPathEffect
                                 (new float[] { 10, 4, 2, 4, 2, 4 }, 0));
            break;
        case Pen.STYLE_NULL: // invisible line
            // A stroke width of 0 draws a hairline on Android, so this dash of 0 on and 1e20 off
            // is what keeps the line from showing.
            float dash[] = { 0, 1e20f };
            paint.setStrokeWidth (0);
            paint.setStrokeCap   (Paint.Cap.ROUND);
            paint.setStrokeJoin  (Paint.Join.BEVEL);
            paint.setStrokeMiter (10.0f);
            paint.setAlpha(0);
            paint.setPathEffect (new DashPathEffect(dash, 1.0f));
            break;
        // Only the width is set here, so cap, join and miter keep whatever the paint already had.
        case Pen.STYLE_INSIDEFRAME: // solid line, stroke inside
            // bounding rectangle
            paint.setStrokeWidth (thickness);
            break;
        case Pen.STYLE_USERSTYLE: // user styled line
        // Assigning null changes only the returned value. The paint object passed in keeps the
        // settings it had before this call.
        case Pen.STYLE_ALTERNATE:
            paint = null;
            break;
        default:
            paint = null;
            break;
        }
        return paint;
    }

    /**
     * Create pen record.
     *
     * @param style the pen style
     * @param thickness the logical width of the pen
     * @param color the line color
     */
    public Pen(int style, int thickness, int color) {
        this.thickness = thickness;
        this.style = style;
        this.color = color;
    }

    /**
     * Return the pen style.
     */
    public int getStyle() {
        return style;
    }

    /**
     * Return the scaled line thickness
     *
     * @param state the current device context state.
     */
    public int scaledThickness(RenderState state) {
        // The stored thickness is in logical units, and the state converts it to device pixels on
        // each call.
        return state.scaleWidth (thickness);
    }

    @Override
    public void apply(EmfCanvas graphics, RenderState state) {
        // A new paint is made for every selection, so no dash effect or width from an earlier pen
        // carries over.
        graphics.paint = new TextPaint ();
        applyStyle (graphics.paint,
                    style,
                    scaledThickness (state));
        graphics.paint.setStyle (Paint.Style.STROKE);
        graphics.paint.setAntiAlias (true);
        graphics.paint.setColor (color);
        state.addGdiObject(this);
    }
}
