package com.image.bmp;

import com.vector.render.wmf.graphics.WmfCanvas;

/**
 * 
 * Superclass for the different paint type objects (brush,font, pen) used in Wmf
 * files.
 * 
 */
public class PaintObject {

	public PaintObject() {

	}

	/**
	 * Subclasses set up the canvas paint and then select themselves in the state.
	 */
	public void draw(WmfCanvas out, GdiState context) {
		// The draw method is implemented by the sub-class.
	}
}
