package com.lanvalor.render.emf.records;

import android.graphics.Matrix;

import java.io.IOException;

import com.a.a.a.EmfCanvas;

/**
 * Sets the 2-dimensional linear transformation between the current window and
 * viewport.
 */
public class WorldTransformRecord extends SetTransformRecord {
	// ModifyWorldTransform modes
	public static final int MODE_RESET = 1;
	public static final int MODE_PRE_CONCAT = 2;
	public static final int MODE_POST_CONCAT = 3;
	public static final int MODE_SET = 4;

	// Possible Modes:
	// 2-MODE_PRE_CONCAT - multiplies the new world transform matrix by current
	// world transform matrix
	// 3-MODE_POST_CONCAT - multiplies the current world transform matrix by the
	// new world transform matrix
	// 4-MODE_SET
	// 1-MODE_RESET - Loads the initial world transform matrix
	int mode;

	/**
	 * Constructs a WorldTransformRecord from the record stream (assuming the
	 * record's size, type, and index fields are already read.)
	 */
	public WorldTransformRecord(WmfInputStream in) throws IOException {
		super(in);
		mode = in.readInt();
	}

	@Override
	public void execute(EmfCanvas c, RenderState emrStateSave) {
		// Every execute saves the canvas, and nothing here restores it.
		c.canvas.save();
		
		emrStateSave.setClipEnabled(true);
		// The transform fields are copied for every mode, including MODE_RESET.
		c.transform.m11 = m11;
		c.transform.m12 = m12;
		c.transform.m21 = m21;
		c.transform.m22 = m22;
		c.transform.dx = dx;
		c.transform.dy = dy;
		
		if (MODE_SET == mode) { // Dont inverse transform
			super.execute(c, emrStateSave);
		} else if (MODE_RESET == mode) {
			c.resetMatrix();
		} else {
			Matrix targetSetTo = new Matrix();
			// Android's 3x3 matrix holds row-major values, with dx and dy in the last column
			// and the last row set to 0, 0, 1.
			float[] array = { m11, m21, dx, m12, m22, dy, 0, 0, 1 };
			targetSetTo.setValues(array);

			if (MODE_PRE_CONCAT == mode) {
				Matrix currentMatrix = c.getMatrix();
				// postConcat makes the result current × new.
				targetSetTo.postConcat(currentMatrix);
				c.setTransform(targetSetTo);
			} else if (MODE_POST_CONCAT == mode) {
				Matrix currentMatrix = c.getMatrix();
				// preConcat makes the result new × current.
				targetSetTo.preConcat(currentMatrix);
				c.setTransform(targetSetTo);
			}
		}
	}
}
