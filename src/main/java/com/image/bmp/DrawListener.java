/*
 * Callbacks marking the start and end of drawing, plus a cancellation query.
 */
package com.image.bmp;

public interface DrawListener
{

    public abstract void onDrawFinished();

    public abstract void onDrawStarted();

    public abstract boolean isCancelled();
}
