/*
 * Parses a stretch-blit record and replays it by drawing its DIB into a destination rectangle. The
 * constructor reads the bounds, destination rectangle, color bytes, source origin, a six-float
 * affine transform, DIB color and size parameters and source size, then decodes the trailing image
 * if one is present. execute maps the source rectangle through the transform and passes source and
 * destination to EmfCanvas.drawBitmap.
 */
package com.a.a.b.b.a;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.DibImage;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class StretchBltRecord extends Record
{

    Rect bounds;

    int destX;
    int destY;
    int destWidth;
    int destHeight;

    int colorSpace;
    int colorIntent;
    int colorFlags;
    
    int srcX;
    int srcY;
    float matrixA, matrixB, matrixC, matrixD, matrixE, matrixF;

    int dibColorSpace;
    int dibColorIntent;
    int dibColorFlags;
    int dibUsage;
    int dibCompression;
    int dibWidth;
    int dibPlanes;
    int dibHeight;

    int srcWidth;
    int srcHeight;


    DibImage image;
    
    public StretchBltRecord(WmfInputStream in, int recordSize)
        throws IOException
    {

        // Arguments are read left to right as left, top, right, bottom.
        bounds = new Rect( in.readInt(), in.readInt(), in.readInt(), in.readInt() );
        
        destX = in.readInt();
        destY = in.readInt();
        destWidth = in.readInt();
        destHeight = in.readInt();

        colorSpace = in.read8();
        colorIntent = in.read8();
        colorFlags = in.read8();
        // Skips a padding byte so srcX starts after the four-byte color group.
        in.skip(1);
        
        srcX = in.readInt();
        srcY = in.readInt();
        
        matrixA = in.readFloat();
        matrixB = in.readFloat();
        matrixC = in.readFloat();
        matrixD = in.readFloat();
        matrixE = in.readFloat();
        matrixF = in.readFloat();

        // DIB parameters
        dibColorSpace = in.read8();
        dibColorIntent = in.read8();
        dibColorFlags = in.read8();
        // Second padding byte, after the three DIB color bytes.
        in.skip(1);
        dibUsage = in.readInt();
        dibCompression = in.readInt();
        dibWidth = in.readInt();
        dibPlanes = in.readInt();
        dibHeight = in.readInt();
        
        srcWidth = in.readInt();
        srcHeight = in.readInt();

        // Read image data
        int dibDataSize = recordSize - 108;

		// dibDataSize is recordSize minus 108, so a recordSize of 300 leaves 192 bytes.
		// Non-positive dimensions skip those bytes; otherwise the image is decoded only when bytes
		// remain.
		if ( dibWidth <= 0 || dibHeight <= 0 )
		{
			in.skip( dibDataSize );
		}
		else if ( dibDataSize > 0 )
		{
			in.reserveBuffer( dibDataSize );
			image = new DibImage(in);
		}
    }

    @Override
    public void execute(EmfCanvas render, RenderState state)
    {
        // image stays null when the record carried no data bytes, so this check prevents drawing a
        // missing bitmap.
        if ( dibWidth <= 0 || dibHeight <= 0 || image == null )
        {
            return;
        }

        Rect rcSrc = new Rect( srcX, srcY, srcX+srcWidth, srcY+srcHeight );
        Rect rcDest = new Rect( destX, destY, destX+destWidth, destY+destHeight );
   
        // Builds a 3x3 Android matrix: A and D scale, C and B skew, E and F translate, and the
        // bottom row is 0, 0, 1 so there is no perspective.
        float[] flt = new float[9];
        flt[Matrix.MSCALE_X] = matrixA;
        flt[Matrix.MSKEW_X] = matrixC;
        flt[Matrix.MTRANS_X] = matrixE;
        flt[Matrix.MSKEW_Y] = matrixB;
        flt[Matrix.MSCALE_Y] = matrixD;
        flt[Matrix.MTRANS_Y] = matrixF;
        flt[Matrix.MPERSP_0] = 0;
        flt[Matrix.MPERSP_1] = 0;
        flt[Matrix.MPERSP_2] = 1;
        
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setValues( flt );
        
        RectF rcfSrc = new RectF( rcSrc.left, rcSrc.top, rcSrc.right, rcSrc.bottom );
        // mapRect replaces the rectangle with the bounding box of its mapped corners. With A=D=2,
        // E=10 and F=0, the source (0,0,5,5) becomes (10,0,20,10).
        matrix.mapRect( rcfSrc );
        
        // Casting truncates the fractions, so 10.7 becomes 10.
        Rect rcSrcNew = new Rect( (int)rcfSrc.left, (int)rcfSrc.top, (int)rcfSrc.right, (int)rcfSrc.bottom );
        
        // The bitmap is colored with the state's text and background colors, then drawn from the
        // transformed source into the destination.
        render.drawBitmap( image.toBitmap( state.getTextColor(), state.getBkColor() ),  rcDest.left, rcDest.top, rcDest.right, rcDest.bottom,
                rcSrcNew.left, rcSrcNew.top, rcSrcNew.right, rcSrcNew.bottom );
    }
}
