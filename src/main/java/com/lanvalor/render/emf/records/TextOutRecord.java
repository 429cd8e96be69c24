/*
 * Draws a string at a logical point using the render state's font, colors, background mode and
 * text alignment. execute applies the font to the canvas first so that metrics and width match,
 * then computes alignment offsets from the alignment bits. It then either draws in mapped device
 * coordinates or, when the font has an escapement, rotates the canvas around the mapped point and
 * draws at the origin. Opaque mode paints a background box before the text, and underline and
 * strikeout lines are drawn after it.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.a.a.a.EmfCanvas;

/*
 * WMR_TEXTOUT record
 */
class TextOutRecord extends Record {

    int x;
    int y;

    String text;

    public TextOutRecord(int x, int y, String text) {
        this.x = x;
        this.y = y;
        this.text = text;
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {

        final float defaultVariance = 0;

        float preStringTranslationX = defaultVariance;
        float preStringTranslationY = defaultVariance;

        Font font = renderState.getFont();
        // Must run before getFontMetrics and measureText, which read the canvas paint.
        font.apply(canvas, renderState);
        Paint.FontMetrics fm = canvas.getFontMetrics();

        float textWidth = canvas.getPaint().measureText(text);

        float textHeight = fm.bottom - fm.top;

        /*
         * Descent lies below the baseline and is positive, while ascent is negative.
         */
        float descent = fm.descent;
        float ascent = fm.ascent;

        // The low three bits hold the horizontal choice plus the update-position bit 1; the
        // remaining bits hold the vertical choice.
        int xPositioningFlags = renderState.getTextAlign() & 0x07;
        int yPositioningFlags = renderState.getTextAlign() & 0xF8;

        // With bit 1 set, the current position becomes the record's point and the bit is removed:
        // align 7 becomes 6, which centers the text.
        if ((xPositioningFlags & 0x01) != 0) {
            renderState.setCurrentPosition(x, y);
            xPositioningFlags--;
        }

        // The value 0 means left, 6 center and 2 right; any other value, such as 4, leaves the
        // offset at 0.
        switch (xPositioningFlags) {
            case 0x00:
                break;
            case 0x06:
                preStringTranslationX = -textWidth / 2;
                break;
            case 0x02:
                preStringTranslationX = -textWidth;
                break;
        }

        switch (yPositioningFlags) {
            case 0x00:
                // Top alignment shifts down by the negated ascent; baseline alignment (24)
                // matches no case and leaves the offset at 0.
                preStringTranslationY = -ascent;
                break;
            // Bottom alignment raises the text by its descent so the glyph bottoms sit on y.
            case 0x08:
                preStringTranslationY = -descent;
                break;
        }

        // An escapement of 0 draws straight in mapped coordinates; any other value builds a
        // rotation.
        if (font.getEscapementRadians() == 0){

            if (renderState.getBkMode() == RenderState.OPAQUE) {
                canvas.setColor(renderState.getBkColor());
                // The background box starts at the top of the glyphs: adding ascent moves
                // up from the baseline.
                canvas.fillRect(renderState.mapX(x) + preStringTranslationX, renderState.mapY(y) + preStringTranslationY + ascent, textWidth, textHeight);
            }
            canvas.setColor(renderState.getTextColor());

            canvas.drawText(text, renderState.mapX(x) + preStringTranslationX, renderState.mapY(y) + preStringTranslationY);

            if (font.isUnderline() || font.isStrikeout()) {

                // The line thickness is the font's char width, scaled like a height.
                canvas.paint.setStrokeWidth(renderState.scaleHeight(font.getCharWidth()));

                if (font.isUnderline()) {
                    // The underline sits half the descent below the baseline: a descent of 4 puts
                    // it 2 units down.
                    canvas.drawLine(renderState.mapX(x) + preStringTranslationX, renderState.mapY(y) + preStringTranslationY + descent / 2, renderState.mapX(x) + preStringTranslationX + textWidth, renderState.mapY(y) + preStringTranslationY + descent / 2);
                }
                if (font.isStrikeout()) {
                    canvas.drawLine(renderState.mapX(x) + preStringTranslationX, renderState.mapY(y) + preStringTranslationY - ascent / 3, renderState.mapX(x) + preStringTranslationX + textWidth, renderState.mapY(y) + preStringTranslationY - ascent / 3);
                }
            }

        } else {
            //If text is supposed to be rotated:
            Matrix oldTransform = canvas.getMatrix();
            Matrix transform = new Matrix();
            // The alignment shift is applied before the rotation, so it turns with the text; the
            // mapped point is added afterward and acts as the pivot.
            transform.postTranslate(preStringTranslationX, preStringTranslationY);

            // postRotate takes degrees, so the radian value is converted.
            transform.postRotate((float) Math.toDegrees(font.getEscapementRadians()));

            transform.postTranslate(renderState.mapX(x), renderState.mapY(y));

            // preConcat folds the canvas's previous matrix into the new one.
            transform.preConcat(oldTransform);

            canvas.setTransform(transform);
            // Saving before concat lets the restore below remove exactly this transform, and
            // setTransform then puts back the recorded matrix.
            canvas.canvas.save();
            canvas.canvas.concat(transform);

            if (renderState.getBkMode() == RenderState.OPAQUE) {
                canvas.setColor(renderState.getBkColor());
                // In the rotated frame the baseline is at y 0, so the box starts at ascent, above
                // the baseline.
                canvas.fillRect(0, ascent, textWidth, textHeight);
            }
            canvas.setColor(renderState.getTextColor());
            canvas.drawText(text, 0, 0);
            if (font.isUnderline() || font.isStrikeout()) {

                canvas.getPaint().setStrokeWidth(renderState.scaleHeight(font.getCharWidth()));

                if (font.isUnderline()) {
                    canvas.drawLine(0, descent / 2, textWidth, descent / 2);
                }
                if (font.isStrikeout()) {
                    canvas.drawLine(0, -ascent / 3, textWidth, -ascent / 3);
                }
            }
            canvas.canvas.restore();
            canvas.setTransform(oldTransform);
        }

    }

}
