/*
 * Removes the GDI object at a stored index from the state's object table.
 */
package com.image.bmp;

import com.vector.render.wmf.graphics.WmfCanvas;

class DeleteObject extends Record
{
	int index;

	public DeleteObject(int index)
	{
		this.index = index;
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		context.deleteObject(index);
	}
}
