package com.a.a.a;

import android.graphics.Rect;

/**
 * Integer rectangle given by its top left corner and its size.
 */
public class Bounds
{
  public int x;
  public int y;
  public int width;
  public int height;

  public Bounds(int x, int y, int width, int height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public Bounds(Bounds b)
  {
    this(b.x, b.y, b.width, b.height);
  }

  /**
   * Rect takes right and bottom edges, so the size is added to the corner: (10, 20, 30, 40) gives
   * right 40 and bottom 60.
   */
  public Rect toRect()
  {
    return new Rect(x, y, x + width, y + height);
  }
}
