package com.image.bmp;

import com.vector.render.wmf.graphics.WmfCanvas;

/** Base class for all WMF records. */
public class Record
{
	public Record()
	{
	}

	/**
	 * Called once per record while replaying; the base version leaves the canvas and state
	 * untouched.
	 */
	public void execute(WmfCanvas out, GdiState context)
	{
		// Does nothing by default; subclasses override this.
	}
}
