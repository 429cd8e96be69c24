package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Removes the graphics object at the given index from the render state.
 */
/* package */class DeleteObjectRecord extends Record {
	int index;

	/**
	 * Constructs a DeleteObjectRecord for the given object index.
	 */
	public DeleteObjectRecord(int index) {
		// This is an index into the state's object list, removed on execute.
		this.index = index;
	}

	@Override
	public void execute(EmfCanvas c, RenderState state) {
		// The index is the one the file gave the object.
		state.removeGdiObject(index);
	}

}
