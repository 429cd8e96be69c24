/*
 * Holds a mutable integer width and height. Instances are built empty, from two values, or as a
 * copy of another Size.
 */
package com.lanvalor.render.emf.records;

/**
 * Size
 */
public class Size
{

    // Fields
    public int width;
    public int height;


    // Constructors

    /**
      * Constructor
      */
    public Size ()
    {

    }


    /**
      * Copy constructor
      *
      */
    public Size ( Size rop)
    {

        // Copies both primitives, so a later change to either object does not affect the other.
        width = rop.width;
        height = rop.height;

    }


    /**
      * Constructor
      *
      */
    public Size ( int rowidth, int rowheight)
    {

        width = rowidth;
        height = rowheight;

    }

}
