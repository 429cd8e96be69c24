/*
 * A point record of type 0x20B (523, the id RecordFactory maps to it) that sets the device origin
 * as PointRecord does, then has the device update its transform.
 */
package com.lanrobex.metafile.wmf.records;

import android.graphics.Point;

import com.lanrobex.metafile.io.InputStreamWrapper;
import com.lanrobex.metafile.playback.PlaybackDevice;
import com.lanrobex.metafile.record.common.PointRecord;

import java.io.IOException;

public class ReversedPointRecord extends PointRecord {
	
	public ReversedPointRecord()
	{
		super(0x20B);
	}
	
	@Override
	public void draw(PlaybackDevice playbackDevice) 
	{
		super.draw(playbackDevice);
		playbackDevice.updateTransform();
	}
	
	// The record stores y before x
	@Override
	public void read(InputStreamWrapper in, int payloadSize) throws IOException
	{
		// Built field by field instead of through readPoint, since the two coordinates arrive in
		// swapped order.
		origin = new Point();
		origin.y=  in.readCoordinate();
		origin.x=  in.readCoordinate();
	}
}
