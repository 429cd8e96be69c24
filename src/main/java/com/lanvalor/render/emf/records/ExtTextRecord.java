/*
 * Reads a text-output record from the input stream and draws it at play time by building an
 * ExtTextOutRecord. The constructor reads the position and the string count. Only when the count
 * is positive does it go on to read options, lpDx, two reserved ints, a clip rectangle and the
 * trailing text bytes. execute then decides how to decode the text, whether to pass the clip
 * rectangle, and whether to keep the record's position.
 */
package com.lanvalor.render.emf.records;

import android.graphics.Rect;

import com.a.a.a.EmfCanvas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/*
 * WMR_EXTTEXTOUT record
 */
public class ExtTextRecord extends Record {

    int x;
    int y;
    int stringCount;
    int options;
    int lpDx;
    int reserved;
    int reserved2;
    Rect clipRect;
    String text;

    public ExtTextRecord(WmfInputStream is, int groupSize) throws IOException {
        this.x = is.readInt();
        this.y = is.readInt();
        this.stringCount = is.readInt();

        if(this.stringCount > 0){
        	this.options = is.readInt();
        	this.lpDx = is.readInt();
        	this.reserved = is.readInt();
        	this.reserved2 = is.readInt();
        	this.clipRect = new Rect(is.readInt(), is.readInt(), is.readInt(), is.readInt());
	        // The rest of the record after the 52 header bytes is the text.
	        int textSize = groupSize - 13*4;
	        if(textSize >0){
		        // Read the text in portions so that only bytes actually present are buffered.
		        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		        byte chunk[] = new byte[Math.min(textSize, 4096)];
		        int remaining = textSize;
		        // If the stream ends early the loop stops, and text holds only the bytes read;
		        // with groupSize at or below 52, text stays null.
		        while (remaining > 0) {
		            if (remaining < chunk.length) {
		                chunk = new byte[remaining];
		            }
		            int n = is.read(chunk);
		            if (n <= 0) {
		                break;
		            }
		            buffer.write(chunk, 0, n);
		            remaining -= n;
		        }
		        // The bytes are decoded with the platform default charset.
		        this.text = new String(buffer.toByteArray());
	        }
        }
	}

    @Override
	public void execute(EmfCanvas canvas, RenderState renderState) {
        if(stringCount > 0){

	        // Only an options value of exactly 0x1000 counts as Unicode; the same bit combined
	        // with any other bit takes the other branch.
	        boolean isUnicode = options == 0x1000;
	        String textLite = null;

	        if(isUnicode){
	        	textLite = this.text;
	        } else {
	        	try {
		        	// Non-Unicode text is re-encoded with the default charset and decoded as
		        	// UTF-8, and a null text becomes an empty string; the Unicode branch passes
		        	// null through.
		        	byte [] b = text != null ? text.getBytes() : new byte[0];
					textLite= new String(b ,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
	        }

			Rect rectangle = new Rect();
	        // Only an options value of exactly 512 passes the clip rectangle. Any other value
	        // clears bit 4 in the stored options field, so the change persists across later
	        // executions.
	        if (512 == this.options) {
				rectangle.left = this.clipRect.left;
				rectangle.top = this.clipRect.top;
				rectangle.right = this.clipRect.right;
				rectangle.bottom = this.clipRect.bottom;
			} else {
				this.options &= ~4;
				rectangle.setEmpty();
			}

	        // With lpDx equal to 1 the record's own x and y are used; any other value draws at 0,
	        // 0.
	        if(1 == this.lpDx){
				ExtTextOutRecord extTextOut = new ExtTextOutRecord(this.x, this.y, textLite, this.options, rectangle.left, rectangle.top, rectangle.right, rectangle.bottom);

	            extTextOut.execute(canvas, renderState);
	        } else {
	        	ExtTextOutRecord extTextOut = new ExtTextOutRecord(0, 0, textLite, this.options, rectangle.left, rectangle.top, rectangle.right, rectangle.bottom);
	            extTextOut.execute(canvas, renderState);

	        }
        }
	}
}
