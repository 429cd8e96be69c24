/*
 * Reads an alpha-blend record's fixed fields and optional embedded bitmap from a WmfInputStream,
 * then draws that bitmap onto an EmfCanvas. The constructor must consume the fields in exactly
 * this order so that the stream ends up just past the record. execute only draws when the
 * constructor managed to build a DibImage.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.a.a.a.EmfCanvas;

import java.io.IOException;

/**
 * Record to perform an alpha blend with a memory DC obtained from a device-independent bitmap.
 *
 */
public class AlphaBlendRecord
    extends Record
{

    // Constants
    public static final int RECORD_TYPE = 0x00000001;


    // Fields
    Rect bounds;
    int destX;
    int destY;
    int destWidth;
    int destHeight;
    int blendOp;
    int blendFlags;
    int srcConstantAlpha;
    int alphaFormat;
    int srcX;
    int srcY;
    float matrixM11;
    float matrixM12;
    float matrixM21;
    float matrixM22;
    float matrixDx;
    float matrixDy;
    int colorUsage;
    int stretchMode;
    int reserved;
    int bmiOffset;
    int bitsOffset;
    int bitmapSize;
    int bitsSize;
    int bitmapInfoSize;
    int srcWidth;
    int srcHeight;
    DibImage dib;


    // Constructors

    /**
     * Reads the record and the DIB it contains.
     *
     */
    public AlphaBlendRecord(WmfInputStream input, int recordsize)
        throws IOException
    {

        bounds = new Rect(input.readInt(), input.readInt(), input.readInt(), input.readInt());
        destX = input.readInt();
        destY = input.readInt();
        destWidth = input.readInt();
        destHeight = input.readInt();
        blendOp = input.readByte();
        blendFlags = input.readByte();
        srcConstantAlpha = input.readByte();
        alphaFormat = input.readByte();
        srcX = input.readInt();
        srcY = input.readInt();
        matrixM11 = input.readFloat();
        matrixM12 = input.readFloat();
        matrixM21 = input.readFloat();
        matrixM22 = input.readFloat();
        matrixDx = input.readFloat();
        matrixDy = input.readFloat();
        colorUsage = input.readByte();
        stretchMode = input.readByte();
        reserved = input.readByte();
        // Skips the one byte that follows the three single-byte fields, so the next readInt starts
        // at the offset the layout expects.
        input.skip(1L);
        bmiOffset = input.readInt();
        bitsOffset = input.readInt();
        bitmapSize = input.readInt();
        bitsSize = input.readInt();
        bitmapInfoSize = input.readInt();
        srcWidth = input.readInt();
        srcHeight = input.readInt();

        // Counts the bytes left in the record after its fixed part, taken as 108 bytes of
        // recordsize.
        int length = recordsize - 108;
        // If both sizes are positive but length is zero or negative, nothing is read or skipped
        // and dib stays null.
        if (bitmapSize > 0 && bitmapInfoSize > 0) {
            if (length > 0) {
                input.reserveBuffer(recordsize - 108);
                dib = new DibImage(input);
            }
        } else {
            input.skip(length);
        }

    }


    /**
     * Paints the contents of the device context.
     *
     */
    @Override
    public void execute(EmfCanvas graphics, RenderState state)
    {

        // The dib check covers records whose constructor found no bitmap bytes to parse.
        if (bitmapSize > 0 && bitmapInfoSize > 0 && dib != null) {

            Rect rcSrc = new Rect(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
            Rect rcDest = new Rect(destX, destY, destX + destWidth, destY + destHeight);
            
            // Fills Android's row-major 3x3 layout, so x' = M11*x + M21*y + Dx and y' = M12*x +
            // M22*y + Dy. For example, an identity matrix with Dx = 10 maps a source of (0,0,5,5)
            // to (10,0,15,5).
            float[] fMatrix = new float[9];
            fMatrix[0] = matrixM11;
            fMatrix[1] = matrixM21;
            fMatrix[2] = matrixDx;
            fMatrix[3] = matrixM12;
            fMatrix[4] = matrixM22;
            fMatrix[5] = matrixDy;
            fMatrix[6] = 0;
            fMatrix[7] = 0;
            fMatrix[8] = 1;
            
            Matrix matrix = new Matrix();  
            matrix.setValues(fMatrix);
            
            RectF rcfSrc = new RectF(rcSrc.left, rcSrc.top, rcSrc.right, rcSrc.bottom);
            // mapRect replaces rcfSrc with the bounding box of the transformed rectangle.
            matrix.mapRect(rcfSrc);
            
            // The int casts truncate toward zero, so a mapped edge of 2.7 becomes 2.
            Rect rcSrcNew = new Rect((int) (rcfSrc.left), (int) (rcfSrc.top), 
                        (int) (rcfSrc.right), (int) (rcfSrc.bottom));
            
            // Gives toBitmap the current text and background colors; a null result skips the draw.
            Bitmap bitmap = dib.toBitmap(state.getTextColor(), state.getBkColor());
            if (bitmap == null) {
                return;
            }
            graphics.drawBitmap(bitmap, rcDest.left, rcDest.top, rcDest.right, rcDest.bottom, 
                        rcSrcNew.left, rcSrcNew.top, rcSrcNew.right, rcSrcNew.bottom);

        }

    }

}
