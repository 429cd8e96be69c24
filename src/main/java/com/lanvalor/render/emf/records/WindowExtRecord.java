/*
 * Replaces the canvas bitmap with a new ARGB_8888 bitmap sized from the window extents, scaled
 * down uniformly to fit 960 wide by 1440 high, then sets the window extents as given and the
 * viewport extents to the scaled size with signs kept.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;

import com.a.a.a.EmfCanvas;

class WindowExtRecord extends Record {

    int width;
    int height;

    public WindowExtRecord(int width, int height) {
        this.width = width; this.height = height;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
        int targetMinimumSidelength = 960;
        int targetMaximumSidelength = 1440;

        int absoluteWidth = Math.abs(width);
        int absoluteHeight = Math.abs(height);

        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so a
        // zero extent fails here.
        if(absoluteHeight <= targetMaximumSidelength && absoluteWidth <= targetMinimumSidelength) {
            //Use the unscaled bitmap extents
            canvas.setBitmap(Bitmap.createBitmap(absoluteWidth, absoluteHeight, Bitmap.Config.ARGB_8888));
            renderState.setWindowExt(width, height);
            renderState.setViewportExt(width, height);
        } else {
            // Scale the bitmap down uniformly so that it fits into 960 x 1440.
            float horizontalScaleFactor = ((float)targetMaximumSidelength)/(0.0f + absoluteHeight);
            float verticalScaleFactor = ((float)targetMinimumSidelength) / (0.0f + absoluteWidth);
            // The first factor fits the height and the second the width; the smaller is used, so
            // 3000 by 2000 gives 0.72 and 0.32, and a 960 by 640 bitmap.
            float scaleFactor = horizontalScaleFactor < verticalScaleFactor ? horizontalScaleFactor : verticalScaleFactor;
            int bitmapWidth = (int)(absoluteWidth * scaleFactor);
            int bitmapHeight = (int)(absoluteHeight * scaleFactor);
            canvas.setBitmap(Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888));
            renderState.setWindowExt(width, height);
            renderState.setViewportExt((int)(width * scaleFactor), (int)(height * scaleFactor));

        }
    }

}
