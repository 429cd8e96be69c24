package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

import java.io.IOException;

/**
 * Text batch record variant that is read and drawn like TextBatchRecord.
 */
public class WideTextBatchRecord extends TextBatchRecord {
    
    public WideTextBatchRecord (WmfInputStream is) throws IOException {
            super (is);
    }
            
    /**
     * Drawing is delegated unchanged, so any change to TextBatchRecord also applies here.
     */
    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        super.execute (graphics, state);
    }
}
