package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Super type for all brushes, pens, styles, etc. Subclasses configure the
 * canvas by overriding the apply method.
 */
public class GraphicsObject {

	/**
	 * Apply this graphics object to the specified graphics context.
	 */
	public void apply(EmfCanvas c, RenderState state) {
	}

	/**
	 * Makes this object current: selecting an object applies it.
	 */
	public void select(EmfCanvas c, RenderState state) {
		apply(c, state);
	}

}
