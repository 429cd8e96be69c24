/*
 * Shared constants: a file-name key, a default 1440 by 960 size, and coordinate limits of ±99999.
 */
package com.a.a;

public interface EmfDefaults
{
  public static final String fileNameKey = "emffilename";

  public static final int defaultWidth = 1440;
  public static final int defaultHeight = 960;

  public static final int maxX = 99999;
  public static final int maxY = 99999;
  public static final int minX = -99999;
  public static final int minY = -99999;
}
