/*
 * Progress callbacks for decoding: header read, each row decoded, and completion.
 */
package com.image.bmp;

public interface DecodeListener
{

    public abstract void onHeaderRead();

    public abstract void onComplete();

    public abstract void onRowDecoded(int i);
}
