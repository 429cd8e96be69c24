/*
 * Reads a fixed sequence of values from the stream into fields, in stream order: two shorts, one
 * int, twenty single bytes and three trailing ints.
 */
package com.lanvalor.render.emf.records2;

import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

public class PixelFormatDescriptor {

    int majorVersion;
    int minorVersion;
    int dataLength;
    int headerValue1;
    int headerValue2;
    int headerValue3;
    int headerValue4;
    int headerValue5;
    int headerValue6;
    int headerValue7;
    int headerValue8;
    int headerValue9;
    int headerValue10;
    int headerValue11;
    int headerValue12;
    int headerValue13;
    int headerValue14;
    int headerValue15;
    int headerValue16;
    int headerValue17;
    int headerValue18;
    int headerValue19;
    int headerValue20;
    int offsetA;
    int offsetB;
    int offsetC;

    public PixelFormatDescriptor(WmfInputStream in) throws IOException {
        // The constructor simply delegates to readFrom. readFrom can be called again to overwrite
        // every field from a later position in a stream.
        readFrom(in);
    }

    public void readFrom(WmfInputStream in) throws IOException {
        // The reads must stay in this exact order. Adding, removing or reordering one would shift
        // every later field to the wrong bytes.
        majorVersion = in.readShort();
        minorVersion = in.readShort();
        dataLength = in.readInt();
        // headerValue1 to headerValue20 take one byte each from readByte, in numbering order.
        headerValue1 = in.readByte();
        headerValue2 = in.readByte();
        headerValue3 = in.readByte();
        headerValue4 = in.readByte();
        headerValue5 = in.readByte();
        headerValue6 = in.readByte();
        headerValue7 = in.readByte();
        headerValue8 = in.readByte();
        headerValue9 = in.readByte();
        headerValue10 = in.readByte();
        headerValue11 = in.readByte();
        headerValue12 = in.readByte();
        headerValue13 = in.readByte();
        headerValue14 = in.readByte();
        headerValue15 = in.readByte();
        headerValue16 = in.readByte();
        headerValue17 = in.readByte();
        headerValue18 = in.readByte();
        headerValue19 = in.readByte();
        headerValue20 = in.readByte();
        // An IOException partway through leaves the earlier fields set and the later ones
        // unchanged.
        offsetA = in.readInt();
        offsetB = in.readInt();
        offsetC = in.readInt();
    }

}
