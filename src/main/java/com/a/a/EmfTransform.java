/*
 * Mutable public holder for a 2x2 matrix (m11 to m22) plus offsets dx and dy.
 */
package com.a.a;

public class EmfTransform
{
  public float m11;
  public float m12;
  public float m21;
  public float m22;
  public float dx;
  public float dy;


  public EmfTransform ()
  {
  }
}
