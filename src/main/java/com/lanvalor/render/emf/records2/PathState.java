/*
 * Record whose execute runs the base Record execute and then reads the canvas path without using
 * it.
 */
package com.lanvalor.render.emf.records2;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class PathState extends Record {

    @Override
    public void execute(EmfCanvas graphics2d, RenderState gdi2state) {
        super.execute(graphics2d, gdi2state);
        graphics2d.getPath();

    }

}
