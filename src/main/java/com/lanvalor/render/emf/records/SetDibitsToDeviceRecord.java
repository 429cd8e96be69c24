/*
 * Parses a bitmap-to-device record from the stream and, when executed, draws the decoded bitmap at
 * its destination, or falls back to a pattern blit when the record's header or bits size is not
 * positive.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Rect;

import com.a.a.a.EmfCanvas;

import java.io.IOException;

/**
 * Set DIB bits to device.  The source bitmap is copied to the
 * destination rectangle.  Without bitmap data a pattern
 * blit of the destination rectangle is done instead.
 */
public class SetDibitsToDeviceRecord extends Record {
        Rect bounds;
        int destX, destY, width, height;
        int srcX, srcY;
        int bmiOffset, bmiSize, bitsOffset, bitsSize, usage;

        DibImage bitmap;
	int startScan, scanCount;
	
        /**
         * Create SetDibitsToDeviceRecord.
         *
         * @param is the current input stream
         * @param recordSize the record size in bytes
         */
        public SetDibitsToDeviceRecord (WmfInputStream is, int recordSize) throws IOException {
            bounds   = new Rect (is.readInt(), is.readInt(), 
                                        is.readInt(), is.readInt());
            destX  = is.readInt();

            destY  = is.readInt();

            srcX  = is.readInt();

            srcY  = is.readInt();
        
            width  = is.readInt();

            height = is.readInt();

            bmiOffset = is.readInt();
        
            bmiSize = is.readInt();
        
            bitsOffset = is.readInt();
        
            bitsSize = is.readInt();

            usage = is.readInt();

            startScan = is.readInt();

            scanCount = is.readInt();

            // The 17 ints read above make 68 bytes; subtracting 76 leaves the count of bitmap
            // bytes that follow, so 8 further bytes of the record lie outside what this
            // constructor reads.
            recordSize -= 76;		//struct size

	    // A bitmap is decoded only when both sizes are positive and bytes remain; with either size
	    // zero or negative the remaining bytes are skipped instead.
	    if (bmiSize > 0 && bitsSize > 0)
		{
                   if (recordSize > 0) {
                       // reserveBuffer sets up a buffer of exactly the remaining byte count before
                       // DibImage reads from the stream.
                       is.reserveBuffer(recordSize);
	               bitmap = new DibImage (is);
                   }
		}
            else {
		is.skip (recordSize );
            }
        }
            
        @Override
        public void execute (EmfCanvas graphics, RenderState state) {
            // Destination coordinates are used as stored, without mapping through the state; destX
            // 10 with width 5 gives a right edge of 15.
            Rect dstRectangle = new Rect (destX, destY, destX + width, destY + height);
            
            if ( bmiSize <= 0 || bitsSize <= 0)   { 
                // PatBltRecord maps this rectangle through the state and adds one to each extent.
                final PatBltRecord patBlt = new PatBltRecord (dstRectangle.left,
                                                             dstRectangle.top,
                                                             dstRectangle.width(),
                                                             dstRectangle.height(),
                                                             RenderState.ROP_SRCCOPY);
                patBlt.execute (graphics, state);
                return;
            }
            
            // The source rectangle has the same width and height as the destination.
            final Rect srcRectangle  = new Rect(srcX, srcY, srcX + width, srcY + height );

            graphics.drawBitmap (bitmap.toBitmap(state.getTextColor(), state.getBkColor()),
                            dstRectangle.left,
                            dstRectangle.top,
                            dstRectangle.right,
                            dstRectangle.bottom,
                            srcRectangle.left,  
                            srcRectangle.top,
                            srcRectangle.right,  
                            srcRectangle.bottom);
        }
    }
