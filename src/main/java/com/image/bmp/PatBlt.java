/*
 * Fills a rectangle according to a raster operation code, using black, white, the brush color or a
 * composite mode.
 */
package com.image.bmp;

import com.vector.render.wmf.graphics.Bounds;
import com.vector.render.wmf.graphics.WmfCanvas;

class PatBlt extends RectRecord
{
	int rasterOp;

	public PatBlt(int x, int y, int width, int height, int rasterOp)
	{
		// The right and bottom edges are one past the size, for example x=10, width=5 gives x1=16.
		super(x, y, x + width + 1, y + height + 1);

		this.rasterOp = rasterOp;
	}


	@Override
	public void execute(WmfCanvas out, GdiState context)
	{
		Bounds scalerect = getScaledBounds(context);

		switch (rasterOp)
		{

		case 0x42: // BLACKNESS
			// The save and restore pair keeps the fill clip from outlasting this record.
			out.canvas.save();
			out.canvas.clipRect(scalerect.x,scalerect.y,scalerect.x+scalerect.width,scalerect.y+scalerect.height);
			out.canvas.drawColor(0xFF000000);
			out.canvas.restore();
			break;
		case 0xFF0062: // WHITENESS
			out.canvas.save();
			out.canvas.clipRect(scalerect.x,scalerect.y,scalerect.x+scalerect.width,scalerect.y+scalerect.height);
			out.canvas.drawColor(0xFFFFFFFF);
			out.canvas.restore();
			break;
		case 0xF00021: // PATCOPY
			// The brush sets spareTextPaint, and the fill below uses its color.
			context.getBrush().draw(out, context);
			out.canvas.save();
			out.canvas.clipRect(scalerect.x,scalerect.y,scalerect.x+scalerect.width,scalerect.y+scalerect.height);
			// Only the brush paint's color is used, so any shader the brush paint holds does not
			// affect this fill.
			out.canvas.drawColor(out.spareTextPaint.getColor());
			out.canvas.restore();
			break;
		case 0xFB0A09: // PATPAINT
			// do nothing
			break;
		default:
			// Saved so that the composite set for an inverting operation is undone after the fill.
			DrawMode old = out.getComposite();
			switch (rasterOp) 
			{
			case 0x550009: // DSTINVERT
				out.setComposite(new DrawMode(6));
				break;
			case 0x5A0049: // PATINVERT
				context.getBrush().draw(out, context);
				out.setComposite(new DrawMode(7));
				break;
			}
			// Any other operation code also reaches this fill and uses the composite mode already
			// in effect.
			out.fillRect(scalerect.x, scalerect.y ,scalerect.width, scalerect.height);
			out.setComposite(old);
		}
	}
}
