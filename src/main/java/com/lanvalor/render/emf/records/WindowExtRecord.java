package com.lanvalor.render.emf.records;

import android.graphics.Canvas;

/**
 * Logical Window size.  The logical ranges of the x and y
 * coordinates is defined by the specified width and height.
 */
class WindowExtRecord extends Record {

    int xNumerator;
    int xDenominator;
    int yNumerator;
    int yDenominator;

    /**
     * Create WindowExtRecord.
     *
     * @param xnum the numerator of the rational value to scale the window
     *        width by
     * @param xdenom the denominator of the rational value to scale the
     *        window width by
     * @param ynum the numerator of the rational value to scale the window
     *        height by
     * @param ydenom the denominator of the rational value to scale the
     *        window height by
     */
    public WindowExtRecord(int xnum, int xdenom, int ynum, int ydenom) {
        xNumerator = xnum;
        xDenominator = xdenom;
        yNumerator = ynum;
        yDenominator = ydenom;
    }

    /**
     * Apply the record operation at the current device context state for the given graphics surface.
     *
     * @param g the graphics surface to use for drawing.
     * @param state the current device context state.
     */
    public void applyWindowExt(Canvas g, RenderState state) {
        state.scaleViewport
            (xNumerator,
             xDenominator,
             yNumerator,
             yDenominator);
    }
}
