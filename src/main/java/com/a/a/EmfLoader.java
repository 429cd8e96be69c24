/*
 * Contract for a loader that builds a Metafile from a stream and exposes its page, window and
 * viewport sizes, scale, mode and completion state. Callers set sizes and scale through setters
 * and read them back through getters.
 */
package com.a.a;

import com.a.a.a.EmfCanvas;
import com.lanvalor.render.emf.records.Metafile;
import com.lanvalor.render.emf.records.RenderState;
import com.lanvalor.render.emf.records.Size;

import java.io.InputStream;

public interface EmfLoader
{
  /**
   * flagOff and flagOn are the values getStatus reports; EmfBitmapLoader always returns flagOff.
   */
  public static final int flagOff = 0;

  public static final int flagOn = 1;

  public static final int stateIdle = 0;

  public static final int stateLoading = 1;

  public static final int stateDone = 2;

  public void setScale(double scale);

  public void setBackgroundColor(int backgroundColor);

  public void setWindowSize(Size size);

  public void setEmfObject(Metafile emf);

  public void load(InputStream in, EmfCanvas canvas, RenderState renderState);

  public void setDebug(boolean isDebug);

  public int getStatus();

  public void setCurrentPage(int pageNumber);

  public void setViewportSize(Size size);

  public void preload(InputStream in);

  public Metafile getEmfObject();

  public void setMargin(int margin);

  public int getCurrentPage();

  public Size getWindowSize();

  public Size getViewportSize();

  public double getScale();

  public int getMode();

  public boolean isFinished();
}
