/*
 * Collects drawing records added through addCommand while a WmfLoader, created by the constructor
 * with this player and the wrapped stream, is loading, along with the viewport, scale, limits and
 * text logs set on it. play may start before loading ends: it executes records in order, waits
 * while loading is still flagged, then resumes where it stopped. The player's monitor guards the
 * record list, loading flag and log buffers.
 */
package com.image.bmp;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WmfPlayer
{
    public static final String HAS_LOADED = "hasLoaded";
    public static final String SIZE_LOADED = "sizeLoaded";
    public static final String LOAD_FINISHED = "loadFinished";
    private boolean loading;
    private boolean paused;
    private int size;
    private int objectCount;
    private com.vector.render.wmf.graphics.Bounds viewport;
    private int scale;
    private StringBuffer text = new StringBuffer("");
    private StringBuffer info = new StringBuffer("");
    private StringBuffer errors = new StringBuffer("");
    private StringBuffer log = new StringBuffer("");
    private int limit;
    private int baseLimit;
    BinaryInputStream input;
    /**
     * Raw list of Record objects in play order, reached through the synchronized add and get
     * methods.
     */
    private List commands;

    public WmfPlayer(InputStream inputstream)
    {
        this(inputstream, true);
    }

    public WmfPlayer(InputStream inputstream, boolean flag)
    {
        input = new BinaryInputStream(inputstream);
        commands = new ArrayList();
        startLoading(250, flag);
    }

    public synchronized void addCommand(Record record)
    {
        commands.add(record);
    }

    public synchronized void appendLog(String s)
    {
        log.append(s).append("\n");
    }

    public synchronized void appendInfo(String s)
    {
        info.append(s).append("\n");
    }

    public synchronized void appendError(String s)
    {
        errors.append(s).append("\n");
    }

    public void play(com.vector.render.wmf.graphics.WmfCanvas wmfcanvas, GdiState gdistate, DrawListener drawlistener, int i)
    {
        boolean flag = true;
        for (int j = 0; flag;)
        {
            // j persists across passes, so each pass executes only records added since the
            // previous one.
            for (; j < commands.size(); j++)
            {
                Record record = getCommand(j);
                record.execute(wmfcanvas, gdistate);
            }

            synchronized (this)
            {
                // While loading is flagged, waits up to one second on this player's monitor before
                // looking for new records; an interrupt just leads to another check.
                if (isLoading())
                {
                    try
                    {
                        wait(1000L);
                    }
                    catch (InterruptedException interruptedexception)
                    {
                        // check the loading state again
                    }
                } else
                {
                    flag = false;
                }
            }
        }
        // drawlistener is dereferenced here, so it must not be null.
        drawlistener.onDrawFinished();
    }

    public int getLimit()
    {
        return limit;
    }

    public synchronized Record getCommand(int i)
    {
        return (Record) commands.get(i);
    }

    public synchronized String getLog()
    {
        return log.toString();
    }

    /**
     * Throws NullPointerException until setViewport has been called.
     */
    public int getHeight()
    {
        return viewport.height;
    }

    public synchronized String getInfo()
    {
        return info.toString();
    }

    public synchronized String getErrors()
    {
        return errors.toString();
    }

    public synchronized boolean isLoading()
    {
        return loading;
    }

    public int getBaseLimit()
    {
        return baseLimit;
    }

    public int getWidth()
    {
        return viewport.width;
    }

    public com.vector.render.wmf.graphics.Bounds scaleBounds(int i)
    {
        // Scales by i/scale with integer division: width 1000, scale 1440, i 96 gives 66. Returns
        // null before setViewport; a scale of 0 throws ArithmeticException.
        return viewport != null ? new com.vector.render.wmf.graphics.Bounds(viewport.x * i / scale, viewport.y * i / scale, viewport.width * i / scale, viewport.height * i / scale) : null;
    }

    public synchronized void setLimits(int i, int j)
    {
        limit = i;
        baseLimit = j;
    }

    public boolean isPaused()
    {
        return paused;
    }

    public synchronized void setPaused(boolean flag)
    {
        paused = flag;
        // Pausing or resuming resets the current limit to the base limit.
        limit = baseLimit;
    }

    protected void startLoading(int i, boolean flag)
    {
        // Loading is flagged before the loader is created, so a play call right after construction
        // waits for records instead of finishing at once.
        setLoading(true);
        if (flag)
        {
            // flag sets all three loader options true or all false; i is passed on unchanged.
            new WmfLoader(this, input, i, true, true, true);
        } else
        {
            new WmfLoader(this, input, i, false, false, false);
        }
    }

    public synchronized void setLoading(boolean flag)
    {
        loading = flag;
    }

    public void setSize(int i)
    {
        size = i;
    }

    public void setObjectCount(int i)
    {
        objectCount = i;
    }

    public void setViewport(com.vector.render.wmf.graphics.Bounds rectangle, int i)
    {
        viewport = rectangle;
        scale = i;
    }
}
