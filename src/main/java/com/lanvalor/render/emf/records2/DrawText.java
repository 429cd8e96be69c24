/*
 * Parses a text-output record from the stream and draws its string with the current font,
 * alignment, background mode and escapement. The constructor always reads a fixed header. Only
 * when textLength is positive does it also read options, a clip rectangle, the string bytes and,
 * when dxOffset is set, one spacing int per byte. execute saves the canvas and applies any opaque
 * fill or clip, then positions the text by the alignment bits. It draws either in mapped
 * coordinates or, for rotated fonts, under a temporary matrix, then restores the canvas.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Font;
import com.lanvalor.render.emf.records.RectRecord;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class DrawText extends Record {

    public final static int MODE_NORMAL = 1;
    public final static int MODE_OPAQUE = 2;
    Rect bounds;
    int fontHeight, fontWidth, escapement;
    int originX;
    int originY;
    int textLength, dataSize;
    int options;
    Rect clipRect;
    int dxOffset;

    int[] dx;
    String text;

    public DrawText(WmfInputStream in) throws IOException {

        bounds = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        fontHeight = in.readInt();
        fontWidth = in.readInt();
        escapement = in.readInt();
        originX = in.readInt();
        originY = in.readInt();

        textLength = in.readInt();
        // When textLength is 0 or negative, nothing more is read, text stays null and execute
        // draws nothing.
        if (textLength > 0) {
            dataSize = in.readInt();
            options = in.readInt();
            clipRect = new Rect(in.readInt(), in.readInt(), in.readInt(), in.readInt());
            dxOffset = in.readInt();

            // Bytes that dataSize counts beyond the first 76 are skipped before the text; for
            // example, dataSize 80 skips 4 bytes.
            if (dataSize - 76 > 0) {
                in.skip(dataSize - 76);
            }

            ByteArrayOutputStream stringBuffer = new ByteArrayOutputStream();
            int remaining = textLength;
            // The loop stops early at end of stream. remaining then holds the number of bytes not
            // read, and the string is built from the shorter buffer.
            while (remaining > 0) {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                stringBuffer.write(b);
                remaining--;
            }
            // The bytes are decoded with the platform default charset.
            text = new String(stringBuffer.toByteArray());

            if (dxOffset > 0) {
                // The spacing array is read only after the full text; a short text here raises
                // EOFException instead of reading misaligned ints.
                if (remaining > 0) {
                    throw new EOFException();
                }
                // This moves from the end of the text to dxOffset. For example, dxOffset 120,
                // dataSize 80 and textLength 10 skip 30 bytes.
                in.skip(dxOffset - dataSize - textLength);
                dx = new int[textLength];
                for (int n = 0; n < textLength; n++) {
                    dx[n] = in.readInt();
                }

            }

        }
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {

        if (textLength > 0) {
            // The save count lets restoreToCount at the end undo the clips below and the
            // canvas.concat used for rotated text.
            int saveCount = graphics.canvas.save();
            if (options != 0) {
                // The clip rectangle is converted to device coordinates once and shared by both
                // option bits. When both bits are set, the second clipRect to the same rectangle
                // does not change the clip.
                Bounds rect = RectRecord.makeScaledRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom, state);

                // opaque
                if ((options & 2) != 0) {
                    graphics.canvas.clipRect(rect.toRect());
                    graphics.canvas.drawColor(state.getBkColor());
                }
                // clipped
                if ((options & 4) != 0) {
                    graphics.canvas.clipRect(rect.toRect());
                }

            }

            float posx = 0f;
            float posy = 0f;

            Font gdifont = state.getFont();
            // The font is applied before measuring, so the width and metrics below belong to this
            // record's font.
            gdifont.apply(graphics, state);

            Paint.FontMetrics fm = graphics.getFontMetrics();

            float width = graphics.getPaint().measureText(text);
            // In Android font metrics, ascent and top are negative (above the baseline) and
            // descent and bottom are positive.
            float height = fm.bottom - fm.top;
            float descent = fm.descent;
            float ascent = fm.ascent;

            // horizontal and vertical alignment bits
            int alignx = state.getTextAlign() & 7;
            // alignx keeps the low three bits and aligny the rest of the low byte. For example,
            // textAlign 7 gives alignx 7 and aligny 0.
            int aligny = state.getTextAlign() & 0xf8;
            // bit 0: update the current position
            if ((alignx & 1) != 0) {
                // The unmapped origin is stored as the current position. Clearing bit 0 leaves 0,
                // 2, 4 or 6 for the switch, so textAlign 7 becomes 6 and is centred.
                state.setCurrentPosition(originX, originY);
                alignx--;
            }

            switch (alignx) {
                case 2:// the reference point will be on the right edge
                    // of the bounding rectangle
                    posx = -width;
                    break;
                case 6:// The reference point will be aligned horizontally
                    // with the center of the bounding rectangle
                    posx = -(width / 2);
                    break;
                case 0:// The reference point will be on the left edge of the
                    // bounding rectangle
                default:
                    break;
            }

            switch (aligny) {
                case 0:// The reference point will be on the top edge of the
                    // bounding rectangle
                    posy = -ascent;
                    break;
                case 8:// The reference point will be on the bottom edge of
                    // the bounding rectangle
                    posy = -descent;
                    break;
                default:
                    // do nothing
                    break;
            }

            // apply BkMode
            if (gdifont.getEscapementRadians() == 0) {
                if (state.getBkMode() == 2) {

                    graphics.setColor(state.getBkColor());
                    // The background box is placed at the baseline plus ascent, so it starts at
                    // the top of the ascent and is width wide and bottom-top high.
                    graphics.fillRect(state.mapX(originX) + posx, state.mapY(originY) + posy + ascent, width, height);
                }

                graphics.setColor(state.getTextColor());

                graphics.drawText(text, state.mapX(originX) + posx, state.mapY(originY) + posy);

                if (gdifont.isUnderline() || gdifont.isStrikeout()) {
                    // Line thickness is the font's char width scaled by scaleHeight.
                    float lw = state.scaleHeight(gdifont.getCharWidth());
                    graphics.paint.setStrokeWidth(lw);

                    if (gdifont.isUnderline()) {
                        // The underline sits half the descent below the baseline; for example,
                        // descent 4 puts it 2 units down.
                        graphics.drawLine(state.mapX(originX) + posx, state.mapY(originY) + posy + descent / 2, state.mapX(originX) + posx + width,
                                state.mapY(originY) + posy + descent / 2);
                    }

                    if (gdifont.isStrikeout()) {
                        graphics.drawLine(state.mapX(originX) + posx, state.mapY(originY) + posy - ascent / 3, state.mapX(originX) + posx + width,
                                state.mapY(originY) + posy - ascent / 3);
                    }
                }
            } else {
                Matrix old = graphics.getMatrix();
                Matrix at = new Matrix();
                // Because of the pre-operations, a point is first mapped by the old matrix, then
                // shifted by the alignment offsets, rotated by the escapement in degrees, and
                // finally moved to the mapped origin. Drawing at (0,0) therefore lands on the
                // origin.
                at.postTranslate(state.mapX(originX), state.mapY(originY));
                at.preRotate((float)Math.toDegrees(gdifont.getEscapementRadians()));
                at.preTranslate(posx, posy);
                at.preConcat(old);
                // setTransform records the matrix in the EmfCanvas, and concat applies it to the
                // Android canvas. Both are needed: the first is undone by setTransform(old), and
                // the second by restoreToCount.
                graphics.setTransform(at);
                graphics.canvas.concat(at);

                if (state.getBkMode() == 2) {

                    graphics.setColor(state.getBkColor());
                    // These are the same box and line offsets as the unrotated branch, but
                    // relative to (0,0) in the rotated space.
                    graphics.fillRect(0, ascent, width, height);
                }

                graphics.setColor(state.getTextColor());

                graphics.drawText(text, 0, 0);

                if (gdifont.isUnderline() || gdifont.isStrikeout()) {
                    float lw = state.scaleHeight(gdifont.getCharWidth());
                    graphics.getPaint().setStrokeWidth(lw);

                    if (gdifont.isUnderline()) {
                        graphics.drawLine(0, descent / 2, width, descent / 2);
                    }

                    if (gdifont.isStrikeout()) {
                        graphics.drawLine(0, -ascent / 3, width, -ascent / 3);
                    }
                }

                graphics.setTransform(old);

            }

            graphics.canvas.restoreToCount(saveCount);
        }
    }
}
