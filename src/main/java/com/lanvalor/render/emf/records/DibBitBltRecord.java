package com.lanvalor.render.emf.records;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.a.a.a.EmfCanvas;

import java.io.IOException;

/**
 * Record to perform a bitblt operation with a memory DC obtained from a device-independent bitmap.
 *
 */
public class DibBitBltRecord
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
    int matrixM11;
    int matrixM12;
    int matrixM21;
    int matrixM22;
    int matrixDx;
    int matrixDy;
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
    public DibBitBltRecord(WmfInputStream input, int recordsize)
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
        matrixM11 = input.readInt();
        matrixM12 = input.readInt();
        matrixM21 = input.readInt();
        matrixM22 = input.readInt();
        matrixDx = input.readInt();
        matrixDy = input.readInt();
        colorUsage = input.readByte();
        stretchMode = input.readByte();
        reserved = input.readByte();
        input.skip(1L);
        bmiOffset = input.readInt();
        bitsOffset = input.readInt();
        bitmapSize = input.readInt();
        bitsSize = input.readInt();
        bitmapInfoSize = input.readInt();
        srcWidth = input.readInt();
        srcHeight = input.readInt();

        int length = recordsize - 108;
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

        if (bitmapSize > 0 && bitmapInfoSize > 0) {

            Rect rcSrc = new Rect(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
            Rect rcDest = new Rect(destX, destY, destX + destWidth, destY + destHeight);
            
            float[] fMatrix = new float[9];
            fMatrix[0] = matrixM11;
            fMatrix[1] = matrixM12;
            fMatrix[2] = 0;
            fMatrix[3] = matrixM21;
            fMatrix[4] = matrixM22;
            fMatrix[5] = 0;
            fMatrix[6] = matrixDx;
            fMatrix[7] = matrixDy;
            fMatrix[8] = 0;
            
            Matrix matrix = new Matrix();  
            matrix.setValues(fMatrix);
            
            RectF rcfSrc = new RectF(rcSrc.left, rcSrc.top, rcSrc.right, rcSrc.bottom);
            matrix.mapRect(rcfSrc);
            
            Rect rcSrcNew = new Rect((int) (rcfSrc.left), (int) (rcfSrc.top), 
                        (int) (rcfSrc.right), (int) (rcfSrc.bottom));
            
            graphics.drawBitmap(dib.toBitmap(state.getTextColor(), state.getBkColor()), rcDest.left, rcDest.top, rcDest.right, rcDest.bottom, 
                        rcSrcNew.left, rcSrcNew.top, rcSrcNew.right - rcSrcNew.left, rcSrcNew.bottom - rcSrcNew.top);

        }

    }

}
