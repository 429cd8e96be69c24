/*
 * DrawText subclass that parses through the same constructor and draws through the same execute,
 * adding no behaviour of its own.
 */
package com.lanvalor.render.emf.records2;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class TextOutRecord extends DrawText {

    public TextOutRecord(WmfInputStream in) throws IOException {
        super(in);
    }

    @Override
    public void execute(EmfCanvas graphics, RenderState state) {
        super.execute(graphics, state);
    }
}
