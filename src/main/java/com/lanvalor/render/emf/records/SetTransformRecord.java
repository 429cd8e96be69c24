package com.lanvalor.render.emf.records;

import android.graphics.Matrix;

import com.a.a.a.EmfCanvas;

import java.io.IOException;

/**
 * EMR_SETWORLDTRANSFORM record.
 */
public class SetTransformRecord extends Record {
	
	float m11;
	float m12;
	float m21;
	float m22;
	float dx;
	float dy;

    public SetTransformRecord(WmfInputStream is) throws IOException {

        super();

        // Six floats are read in this fixed order; changing it misaligns every later field of the
        // stream.
        this.m11 = is.readFloat();
        this.m12 = is.readFloat();
        this.m21 = is.readFloat();
        this.m22 = is.readFloat();
    	
        this.dx = is.readFloat();
        this.dy = is.readFloat();
    }

    @Override
    public void execute(EmfCanvas canvas, RenderState renderState) {
    	
        // Undoes the last canvas save before the new transform replaces it, and clipping is
        // switched off with it.
        canvas.canvas.restore();

        renderState.setClipEnabled(false);

    	canvas.transform.m11 = m11;
    	canvas.transform.m12 = m12;
    	canvas.transform.m21 = m21;
    	canvas.transform.m22 = m22;
    	canvas.transform.dx = dx;
    	canvas.transform.dy = dy;

    	Matrix matrix = new Matrix();
        // Android Matrix values are row-major with translation at indices 2 and 5; here dx and dy
        // go to 2 and 5, the shear terms are placed by column, and index 8 is 1.
        float[] m = {m11, m21, dx, m12, m22, dy, 0, 0, 1};
        matrix.setValues(m);
        canvas.setTransform(matrix);
    	
    }

}
