package com.lanvalor.render.emf.records;

import android.graphics.Canvas;

/**
 * Logical Viewport size.  The logical range of the x and y
 * coordinates is defined by the specified width and height.
 */
class ViewportExtRecord extends Record {

    int xNumerator;
    int xDenominator;
    int yNumerator;
    int yDenominator;

    /**
     * Create ViewportExtRecord.
     *
     * @param xnum the numerator of the rational value to scale the viewport
     *        width by
     * @param xdenom the denominator of the rational value to scale the
     *        viewport
     *        width by
     * @param ynum the numerator of the rational value to scale the viewport
     *        height by
     * @param ydenom the denominator of the rational value to scale the
     *        viewport
     *        height by
     */
    public ViewportExtRecord(int xnum, int xdenom, int ynum, int ydenom) {
        xNumerator = xnum;
        xDenominator = xdenom;
        yNumerator = ynum;
        yDenominator = ydenom;
    }

    /**
     * Apply operation at the current device context state for the given graphics surface.
     *
     * @param g the graphics surface to use for drawing.
     * @param state the current device context state.
     */
    public void applyViewportExt(Canvas g, RenderState state) {

        state.scaleWindow(xNumerator, xDenominator, yNumerator, yDenominator);

    }
}
