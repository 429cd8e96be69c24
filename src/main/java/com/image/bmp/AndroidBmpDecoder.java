/*
 * Android front end for the BMP decoder: the inherited constructor decodes the whole stream, and
 * toBitmap copies the resulting ARGB array into an ARGB_8888 Bitmap, with recolor letting a
 * monochrome image be painted in two caller-chosen colors.
 */
package com.image.bmp;

import android.graphics.Bitmap;

import java.io.IOException;

public class AndroidBmpDecoder
    extends BmpDecoder
{
    // Constructors
    public AndroidBmpDecoder(BinaryInputStream inputStream)
    throws IOException
    {
        this(inputStream, null);
    }

    public AndroidBmpDecoder(BinaryInputStream inputStream, DecodeListener decodeListener)
    throws IOException
    {
        this(inputStream, decodeListener, false);
    }

    public AndroidBmpDecoder(BinaryInputStream inputStream, DecodeListener decodeListener, boolean flag)
    throws IOException
    {
        super(inputStream, decodeListener, flag);
    }

    // Methods
    public Bitmap toBitmap(int i, int j)
    {
        if (!isLoaded()) return null;
        
        int[] data = recolor(i, j);
        
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Stride equals the width because recolor yields one packed ARGB int per pixel, rows top
        // to bottom.
        bitmap.setPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());
        return bitmap;
    }

}
