/*
 * Mutable width-and-height pair; the copy constructor gives callers a snapshot detached from the
 * original.
 */
package com.image.bmp;

public class ImageSize
{
    // Fields
    public int width;
    public int height;

    public ImageSize()
    {
    }

    public ImageSize(ImageSize imagesize)
    {
        width = imagesize.width;
        height = imagesize.height;
    }

    public ImageSize(int i, int j)
    {
        width = i;
        height = j;
    }

}
