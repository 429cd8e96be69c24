package com.lanvalor.render.emf.records;

import android.graphics.Path;

import com.a.a.a.EmfCanvas;

/**
 * Move current drawing point to this location.
 */
/* package */class MoveToRecord extends Record {
	int x, y;

	/**
	 * Constructs a MoveToRecord for the given location.
	 */
	public MoveToRecord(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		// With a path open, the point also starts a new subpath there. Both branches store the
		// mapped coordinates, not the logical ones.
		Path p = c.getPath();
		if (p != null) {
			p.moveTo((state.mapX(x)), (state.mapY(y)));
			state.setCurrentPosition((state.mapX(x)), (state.mapY(y)));
		} else {
			// Outside a path, only the current point moves; nothing is drawn.
			state.setCurrentPosition((state.mapX(x)), (state.mapY(y)));
		}
	}

}
