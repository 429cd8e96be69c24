package com.lanvalor.render.emf.records;

import android.graphics.Canvas;

/**
 * Scales the viewport extent by the given ratios.
 */
class ScaleViewportExtRecord extends Record {

    /**
     * Each axis is scaled by numerator over denominator. For example, 3 over 2 turns an extent of
     * 100 into 150.
     */
    int xNumerator;
    int xDenominator;
    int yNumerator;
    int yDenominator;

    /**
     * Create ScaleViewportExtRecord.
     *
     * @param xnum the numerator of the rational value to scale the viewport
     *        width by
     * @param xdenom the denominator of the rational value to scale the
     *        viewport width by
     * @param ynum the numerator of the rational value to scale the viewport
     *        height by
     * @param ydenom the denominator of the rational value to scale the
     *        viewport height by
     */
    public ScaleViewportExtRecord(int xnum, int xdenom, int ynum, int ydenom) {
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
        // This changes the viewport scale held in the state through scaleViewport. Nothing is
        // drawn on g.
        state.scaleViewport
            (xNumerator,
             xDenominator,
             yNumerator,
             yDenominator);
    }
}
