package com.lanvalor.render.emf.records;

import android.graphics.Canvas;

/**
 * Scales the window extent by the given ratios.
 */
class ScaleWindowExtRecord extends Record {

    /**
     * Each axis is scaled by numerator over denominator. For example, 1 over 4 turns an extent of
     * 400 into 100.
     */
    int xNumerator;
    int xDenominator;
    int yNumerator;
    int yDenominator;

    /**
     * Create ScaleWindowExtRecord.
     *
     * @param xnum the numerator of the rational value to scale the window
     *        width by
     * @param xdenom the denominator of the rational value to scale the
     *        window
     *        width by
     * @param ynum the numerator of the rational value to scale the window
     *        height by
     * @param ydenom the denominator of the rational value to scale the
     *        window
     *        height by
     */
    public ScaleWindowExtRecord(int xnum, int xdenom, int ynum, int ydenom) {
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

        // Only the window scale held in the state changes. The canvas g is not used.
        state.scaleWindow(xNumerator, xDenominator, yNumerator, yDenominator);

    }
}
