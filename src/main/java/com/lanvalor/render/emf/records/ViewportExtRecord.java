/*
 * Stores the viewport extents in the render state, shrinking them uniformly when they exceed 960
 * wide or 1440 high, with the signs kept.
 */
package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

class ViewportExtRecord extends Record {

    int width;
    int height;

    public ViewportExtRecord(int width, int height) {
        this.width = width; this.height = height;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        int targetMinimumSidelength = 960;
        int targetMaximumSidelength = 1440;

        int absoluteWidth = Math.abs(width);
        int absoluteHeight = Math.abs(height);

        if(absoluteWidth <= targetMinimumSidelength && absoluteHeight <= targetMaximumSidelength){
            //Use the unscaled viewport bounds.
            renderState.setViewportExt(width, height);
        } else {
            // Scale the extents down uniformly so that they fit into 960 x 1440.
            float horizontalScaleFactor = ((float) targetMinimumSidelength) / (((float) absoluteWidth));
            float verticalScaleFactor = ((float) targetMaximumSidelength) / (((float) absoluteHeight));
            // The smaller factor wins so both sides fit: 1920 by 1080 gives factors 0.5 and about
            // 1.33, so 0.5 and extents 960 by 540.
            float scaleFactor = horizontalScaleFactor > verticalScaleFactor ? verticalScaleFactor : horizontalScaleFactor;
            // The int casts truncate toward zero.
            renderState.setViewportExt((int) (width * scaleFactor), (int) (height * scaleFactor));

        }

    }


}
