/*
 * Sets the miter limit on the canvas's pen and brush paints, changing only a paint whose style
 * strokes (STROKE or FILL_AND_STROKE); a fill-only paint keeps its limit. The int limit is widened
 * to float.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Paint;

import com.a.a.a.EmfCanvas;

/**
 * EMR_miterlimit record.
 */
public class MiterLimitRecord extends Record {

    int miterLimit;

    public MiterLimitRecord(int miterLimit) {

        super();

        this.miterLimit = miterLimit;

    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {

        Paint.Style penStyle = canvas.paint.getStyle();
        Paint.Style brushStyle = canvas.brush.getStyle();
        if (penStyle == Paint.Style.STROKE || penStyle == Paint.Style.FILL_AND_STROKE) {
            canvas.paint.setStrokeMiter(miterLimit);
        }
        if (brushStyle == Paint.Style.STROKE || brushStyle == Paint.Style.FILL_AND_STROKE) {
            canvas.brush.setStrokeMiter(miterLimit);
        }

    }

}
