/*
 * Buffered reader for binary formats that assembles 16- and 32-bit values in either byte order and
 * sets a sticky eof flag instead of throwing at end of stream. Every byte successfully read
 * decrements the public length counter, so a caller that zeroes it can later tell how many bytes
 * have been consumed.
 */
package com.image.bmp;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BinaryInputStream extends BufferedInputStream
{
    private boolean bufferValid;
    private byte buffer[];
    private int bufferPos;
    public boolean littleEndian;
    public boolean eof;
    public int length;

    public BinaryInputStream(InputStream inputstream)
    {
        super(inputstream);
        littleEndian = true;
        eof = false;
        length = 0;
    }

    public void allocateBuffer(int i)
    {
        buffer = new byte[i];
        bufferPos = 0;
        bufferValid = true;
    }

    public int readByte()
    throws IOException
    {
        int i = read();
        if (i == -1)
        {
            eof = true;
        } else
        {
            length--;
        }
        return i;
    }

    public int readInt()
    throws IOException
    {
        // Each byte is checked on its own; a short read sets eof and returns Integer.MAX_VALUE,
        // with length lowered only for bytes actually read.
        long byte0 = read();
        if (byte0 == -1L)
        {
            eof = true;
            return 0x7fffffff;
        }
        length--;
        long byte1 = read();
        if (byte1 == -1L)
        {
            eof = true;
            return 0x7fffffff;
        }
        length--;
        long byte2 = read();
        if (byte2 == -1L)
        {
            eof = true;
            return 0x7fffffff;
        }
        length--;
        long byte3 = read();
        if (byte3 == -1L)
        {
            eof = true;
            return 0x7fffffff;
        }
        length--;
        if (littleEndian)
        {
            // Little-endian: bytes 01 02 03 04 give 0x04030201; the long is truncated to int, so a
            // top byte of 0x80 or more yields a negative value.
            byte0 += ((256L * byte3 + byte2) * 256L + byte1) * 256L;
        } else
        {
            byte0 = byte3 + 256L * (256L * (256L * byte0 + byte1) + byte2);
        }
        return (int) byte0;
    }

    public int readShort()
    throws IOException
    {
        int i = readUnsignedShort();
        // Values above 32767 fold to negative, so 0xFFFE becomes -2; the -1 end-of-stream result
        // is left untouched.
        if (!eof && i > 32767)
        {
            i -= 65536;
        }
        return i;
    }

    public int readUnsignedShort()
    throws IOException
    {
        int i = read();
        if (i == -1)
        {
            eof = true;
            return -1;
        }
        length--;
        int j = read();
        if (j == -1)
        {
            eof = true;
            return -1;
        }
        length--;
        if (littleEndian)
        {
            i = i + j * 256;
        } else
        {
            i = j + i * 256;
        }
        return i;
    }
}
