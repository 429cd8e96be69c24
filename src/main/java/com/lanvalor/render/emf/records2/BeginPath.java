/*
 * Starts a new path on the canvas, reusing and emptying an existing one, and sets its fill type
 * from the polygon fill mode.
 */
package com.lanvalor.render.emf.records2;

import android.graphics.Path;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class BeginPath extends Record {
	@Override
	public void execute(EmfCanvas graphics, RenderState state) {

		Path pv = graphics.getPath();
		if (pv != null) {
			pv.reset();
		} else {
			pv = new Path();
		}

		// Mode 1 gives EVEN_ODD and mode 2 gives WINDING. Any other mode leaves the fill type as
		// it was: a reused path keeps its previous type, and a new Path keeps the default.
		switch (state.getPolyFillMode()) {
		case 1: // alternate
			pv.setFillType(Path.FillType.EVEN_ODD);
			break;
		case 2: // winding
			pv.setFillType(Path.FillType.WINDING);
			break;
		}
		graphics.setPath(pv);

	}
}
