/*
 * Record whose execute does nothing, for entries that need neither drawing nor any state change.
 */
package com.lanvalor.render.emf.records2;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Record;
import com.lanvalor.render.emf.records.RenderState;

public class EmptyRecord extends Record {
    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        // no-op
    }
}
