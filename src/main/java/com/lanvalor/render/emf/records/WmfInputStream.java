package com.lanvalor.render.emf.records;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Allow to parse EMF records the same way the are stored in file
 */
public class WmfInputStream extends BufferedInputStream {
    /**
     * The byte order used by readInt, readShort and readUnsignedShort. It defaults to
     * little-endian.
     */
    public boolean littleEndian = true;
    /**
     * Once set on a short read, eof is never cleared here. Callers must check it, because the read
     * helpers return sentinel values instead of throwing.
     */
    public boolean eof = false;
    /**
     * length drops once per byte taken through readByte, readInt or the short readers.
     * read(byte[], ...) leaves it unchanged.
     */
    public int length = 0;
    private byte [] buffer;
    private int bufferPos;
    private boolean bufferReady;

    public WmfInputStream(InputStream in) {
        super(in);
    }
    
    public void reserveBuffer(int bitmap_length) {
         buffer = new byte[bitmap_length];
         bufferPos = 0;

         bufferReady = true;
    }

    /**
     * Reads a byte from the input stream.
     */
    public int readByte() throws IOException {
        // Returns -1 with eof set at end of stream. length drops only for a byte actually read.
        int b = read();
        if (b == -1) {
            eof = true;
        } else {
            length--;
        }
        return b;
    }


    /**
     * Reads one unsigned 8-bit value from the input stream.
     */
    public int read8() throws IOException {
        return readByte();
    }

    /**
     * Reads a <code>float</code> from the input stream.
     * The <code>float</code> is in IEEE floating-point format.
     */
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    
    /**
     * Reads a 32-bit integer from the input stream.
     */
    public int readInt() throws IOException {
        // The bytes are built up in a long before the final cast. For example, little-endian 01 00
        // 00 80 gives 0x80000001, which becomes a negative int.
        long n;
        long b0 = read();
        // On a short read this returns Integer.MAX_VALUE. Bytes already read stay consumed and
        // counted off length.
        if (b0 == -1) {
            eof = true;
            return Integer.MAX_VALUE;
        }
        length--;
        long b1 = read();
        if (b1 == -1) {
            eof = true;
            return Integer.MAX_VALUE;
        }
        length--;
        long b2 = read();
        if (b2 == -1) {
            eof = true;
            return Integer.MAX_VALUE;
        }
        length--;
        long b3 = read();
        if (b3 == -1) {
            eof = true;
            return Integer.MAX_VALUE;
        }
        length--;
        if (littleEndian) {
            n = b3;
            n *= 256;
            n += b2;
            n *= 256;
            n += b1;
            n *= 256;
            n += b0;
        } else {
            n = b0;
            n *= 256;
            n += b1;
            n *= 256;
            n += b2;
            n *= 256;
            n += b3;
        }
        return (int)n;
    }

    /**
     * Reads a 16-bit short integer from the input stream.
     */
    public int readShort() throws IOException {
        int i = readUnsignedShort();
        // Values above 32767 wrap to negative, so 65535 becomes -1. At eof the -1 sentinel passes
        // through unchanged.
        if (!eof && i > 32767) {
            i = i - 65536;
        }
        return i;
    }
    
    /**
     * Reads an unsigned 16-bit short integer (valid range 0-65535)
     * from the input stream.
     */
    public int readUnsignedShort() throws IOException {
        // On a short read this returns -1 with eof set. A first byte read before the failure stays
        // consumed.
        int b0 = read();
        if (b0 == -1) {
            eof = true;
            return -1;
        }
        length--;
        int b1 = read();
        if (b1 == -1) {
            eof = true;
            return -1;
        }
        length--;
        int n;
        if (littleEndian) {
            n = b0;
            // In little-endian order the first byte is the low one. For example, bytes 0x34, 0x12
            // give 0x1234.
            n = b1*256 + n;
        } else {
            n = b1;
            n += b0*256; 
        }
        return n;
    }
}
