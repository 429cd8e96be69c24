/*
 * Reads twelve signed 16-bit values from the stream into fields in stream order; nothing else is
 * done with them here.
 */
package com.lanvalor.render.emf.records;

import java.io.IOException;

/**
 * Transform record.  Twelve signed 16-bit values are read
 * from the stream and kept.
 */
public class TransformRecord extends Record {

    int transform0  ;
    int transform1  ;
    int transform2  ;
    int transform3  ;
    int transform4  ;
    int transform5  ;
    int transform6  ;
    int transform7  ;
    int transform8  ;
    int transform9  ;
    int transform10 ;
    int transform11 ;

    public TransformRecord (WmfInputStream is) throws IOException {
        // readShort maps values above 32767 down, so 65535 becomes -1; at end of stream it also
        // yields -1 without throwing.
        transform0  = is.readShort();
        transform1  = is.readShort();
        transform2  = is.readShort();
        transform3  = is.readShort();
        transform4  = is.readShort();
        transform5  = is.readShort();
        transform6  = is.readShort();
        transform7  = is.readShort();
        transform8  = is.readShort();
        transform9  = is.readShort();
        transform10 = is.readShort();
        transform11 = is.readShort();
    }
}
