package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * Super class representing all metafile records. Subclasses draw themselves
 * by overriding execute.
 */
public class Record {
	/**
	 * The base record draws nothing; subclasses override this to change the canvas or state.
	 */
	public void execute(EmfCanvas c, RenderState state) {
	}

}
