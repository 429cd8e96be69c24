package com.lanvalor.render.emf.records;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

/**
 * Write text to (xDst, yDst) using the current font and text color.
 */
public class ExtTextOutRecord extends TextOutRecord {
	int clipLeft, clipTop, clipRight, clipBottom;
	int clipFlags;

	/**
	 * Constructs a new TextOutRecord with the specified text.
	 */
	public ExtTextOutRecord(int xDst, int yDst, String text, int clipFlags, int l, int t, int r, int b) {
		super(xDst, yDst, text);
		clipLeft = l;
		clipTop = t;
		clipRight = r;
		clipBottom = b;
		this.clipFlags = clipFlags;
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		// Set up a clipping region for the text
		int saveCount = c.canvas.save();

		if (clipFlags != 0) {
			Bounds clipRegion = RectRecord.makeScaledRect(clipLeft, clipTop, clipRight, clipBottom, state);

			if ((clipFlags & 0x02) != 0) {
				// Opaque
				c.canvas.clipRect(clipRegion.toRect());
				// The background is filled after clipping, so only the clip rectangle is painted.
				c.canvas.drawColor(state.getBkColor());
				// Because this text is
				// opaque, the bkgnd Color
				// will apply to the clip
				// area.
			}

			if ((clipFlags & 0x04) != 0) {
				// Clipped
				c.canvas.clipRect(clipRegion.toRect());
			}
		}

		super.execute(c, state);

		// Restoring the saved canvas state widens the clip back to the bounds before this record.
		c.canvas.restoreToCount(saveCount);
	}
}
