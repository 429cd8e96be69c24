package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Adds a graphics object to the render state when executed.
 */
/* package */class AddGdiObjectRecord extends Record {
	/**
	 * Stays 0 when the one-argument constructor is used.
	 */
	private int type;
	GraphicsObject graphicsObject;

	/**
	 * The type is stored but execute does not read it.
	 */
	public AddGdiObjectRecord(GraphicsObject graphicsObject, int type) {
		this.graphicsObject = graphicsObject;
		this.type = type;
	}

	/**
	 * Leaves type at 0.
	 */
	public AddGdiObjectRecord(GraphicsObject graphicsObject) {
		this.graphicsObject = graphicsObject;
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		// Executing this record twice adds the same object twice.
		state.addGdiObject(this.graphicsObject);
	}

}
