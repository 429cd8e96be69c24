/*
 * Parses a stretch-DIB record and replays it on an EmfCanvas. The constructor reads the bounds,
 * destination origin, source rectangle, DIB parameters, raster operation and destination size,
 * then decodes the trailing DibImage when bytes remain. execute scales the destination through the
 * render state. It then either fills that area with the raster op when no bitmap exists, draws the
 * bitmap directly for SRCCOPY, or hands other raster ops to BitmapBlitRecord.
 */
package com.a.a.b.b.a;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.BitmapBlitRecord;
import com.lanvalor.render.emf.records.DibImage;
import com.lanvalor.render.emf.records.PatBltRecord;
import com.lanvalor.render.emf.records.RectRecord;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

/**
* Transfer DIB bitmap object into ARGB Bitmap
*
*/
public class StretchDibRecord extends Record
{
    Rect bounds;

    int destX;
    int destY;

    int srcX;
    int srcY;
    int srcWidth;
    int srcHeight;

    int dibCompression;
    int dibWidth;
    int dibPlanes;
    int dibHeight;
    int dibUsage;

    int rasterOp;

    int destWidth;
    int destHeight;

    DibImage image;

    public StretchDibRecord( WmfInputStream in, int recordSize )
        throws IOException
    {
        super();

        bounds = new Rect( in.readInt(), in.readInt(), in.readInt(), in.readInt() );
        destX = in.readInt();
        destY = in.readInt();

        srcX = in.readInt();
        srcY = in.readInt();
        srcWidth = in.readInt();
        srcHeight = in.readInt();

        dibCompression = in.readInt();
        dibWidth = in.readInt();
        dibPlanes = in.readInt();
        dibHeight = in.readInt();

        dibUsage = in.readInt();
        rasterOp = in.readInt();

        destWidth = in.readInt();
        destHeight = in.readInt();

        // Read image data
        int dibDataSize = recordSize - 80;

		// dibDataSize is recordSize minus 80; for example, recordSize 180 leaves 100 bytes for the
		// image.
		if ( dibWidth <= 0 || dibHeight <= 0 )
		{
			in.skip( dibDataSize );
		}
		else if ( dibDataSize > 0 )
		{
			in.reserveBuffer( recordSize - 80 );
			image = new DibImage(in);
		}
    }

    @Override
    public void execute( EmfCanvas render, RenderState state )
    {
        // The scaled destination is computed first because both the pattern-fill path and the
        // bitmap paths use it.
        Rect rcDest = RectRecord.makeScaledRect( destX, destY, destX + destWidth, destY + destHeight, state ).toRect();
        
        // Without bitmap dimensions, the raster op is applied as a pattern blit over the scaled
        // destination, and nothing else is drawn.
        if(dibWidth<=0||dibHeight<=0)
        {
            PatBltRecord patblt=new PatBltRecord( rcDest.left,rcDest.top,rcDest.width(),rcDest.height(),rasterOp  );
            patblt.execute( render,state );
            return;
        }
        // Null when the record had no image bytes.
        if ( image == null )
        {
            return;
        }
        Rect rcSrc = new Rect( srcX, srcY, srcX + srcWidth, srcY + srcHeight );
        Bitmap bmp=null;
        if ( 1 == dibUsage )
            bmp=image.toBitmap( state.getTextColor(), state.getBkColor() );
        else if ( 4 == image.getBitsPerPixel() )
            bmp=image.toBitmap( state.getTextColor(), state.getBkColor() );
        else
            bmp=image.toBitmap( state.getTextColor(), state.getBkColor() );
        // SRCCOPY is drawn straight from the unscaled source rectangle. The bitmap is created
        // here, so it is recycled right after drawing.
        if ( rasterOp == RenderState.ROP_SRCCOPY )
        {
            render.drawBitmap( bmp, rcDest.left,rcDest.top,rcDest.right,rcDest.bottom,rcSrc.left,rcSrc.top,rcSrc.right,rcSrc.bottom );
            bmp.recycle();
        }
        else
		{
            // Other raster ops pass the DibImage itself, the source origin and the destination
            // rectangle to BitmapBlitRecord, which does the drawing.
            BitmapBlitRecord blt = new BitmapBlitRecord( 0, rcSrc.left, rcSrc.top, rcDest.left, rcDest.top, rcDest.width(), rcDest.height(),
                    rasterOp, image);
            blt.execute(render, state);
		}
    }
}
