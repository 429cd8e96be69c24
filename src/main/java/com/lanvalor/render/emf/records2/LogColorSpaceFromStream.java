/*
 * Builds a LogColorSpace from a stream: the implicit no-arg super constructor sets defaults, then
 * readFrom overwrites them.
 */
package com.lanvalor.render.emf.records2;

import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class LogColorSpaceFromStream extends LogColorSpace {
    public LogColorSpaceFromStream(WmfInputStream in) throws IOException {
        readFrom(in);
    }
}
