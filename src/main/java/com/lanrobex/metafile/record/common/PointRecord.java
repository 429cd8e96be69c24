/*
 * Carries one point read from the stream and, on playback, passes it to the device as the new
 * origin; the no-argument constructor uses record type 0x0A, while subclasses pass their own type.
 */
package com.lanrobex.metafile.record.common;

import android.graphics.Point;

import com.lanrobex.metafile.io.InputStreamWrapper;
import com.lanrobex.metafile.playback.PlaybackDevice;
import com.lanrobex.metafile.record.Record;

import java.io.IOException;

public class PointRecord extends Record{

	
	protected Point origin;
	
	public PointRecord() {
		super(0x0A);
	}
	
	public PointRecord(int type) {
		super(type);
	}

		
	@Override
	public void draw(PlaybackDevice playbackDevice) {		
		playbackDevice.setOrigin(origin);
	}

	@Override
	public void read(InputStreamWrapper in, int payloadSize) throws IOException {
		origin = in.readPoint(false);
	}
	
	
	@Override
	public String toString() {
		String res = super.toString();
		// Needs read to have run first, since origin is null until then.
		res += String.format(" x: %1$d y: %2$d", origin.x, origin.y);
		return res;
	}

}
