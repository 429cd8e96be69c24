package com.image.bmp;

import com.vector.render.wmf.graphics.Bounds;
import com.vector.render.wmf.graphics.WmfCanvas;

class ExtTextOut extends TextRecord
{

	int clipLeft, clipTop, clipRight, clipBottom, options;

	public ExtTextOut(int x, int y, String text, int options, int clipLeft, int clipTop, int clipRight, int clipBottom)
	{
		super(x, y, text);
		this.clipLeft = clipLeft;
		this.clipTop = clipTop;
		this.clipRight = clipRight;
		this.clipBottom = clipBottom;
		this.options = options;
	}

	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		// Saved so the clip in effect before this record is restored after the text is drawn.
		int saveCount = out.canvas.save();
		// Bit 2 fills the rectangle with the background color; bit 4 clips the text to it; both
		// may be set.
		if (options != 0)
		{
			Bounds rect = RectRecord.scaleBounds(clipLeft, clipTop, clipRight, clipBottom, context);
			
			// opaque: fill the rectangle with the background color
			if ((options & 2) != 0)
			{
				// The fill needs the clip first, since drawColor paints the whole clip area.
				out.canvas.clipRect(rect.toRect());
				out.canvas.drawColor(context.getBackgroundColor());
			}

			// clipped: clip the text to the rectangle
			if ((options & 4) != 0)
			{
				out.canvas.clipRect(rect.toRect());
			}
		}
		
		super.execute(out, context);

		out.canvas.restoreToCount(saveCount);
	}
}
