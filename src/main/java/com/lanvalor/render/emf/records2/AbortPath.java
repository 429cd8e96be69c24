/*
 * Discards any path being built: the canvas's current path is emptied and then detached, so later
 * path records find no path.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Path;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class AbortPath extends Record {
	@Override
	public void execute(EmfCanvas graphics, RenderState state) {
		Path pv = graphics.getPath();
		if (pv != null) {
			pv.reset();
			pv = null;
			graphics.setPath(pv);
		}
	}
}
