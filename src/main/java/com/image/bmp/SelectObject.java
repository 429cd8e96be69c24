/*
 * Makes a stored pen, brush or font current by passing it to the state.
 */
package com.image.bmp;

import com.vector.render.wmf.graphics.WmfCanvas;

class SelectObject extends Record
{

	PaintObject 		object;
	private int			type;

	public SelectObject(PaintObject object)
	{
		this.object = object;
	}
	public SelectObject(PaintObject object, int type)
	{
		this.object = object;
		this.type = type;
	}


	@Override
	public void execute(WmfCanvas out, GdiState context)
	{

		// This only hands the object to the state and does not call its draw method.
		context.selectObject(object);
	}
}
