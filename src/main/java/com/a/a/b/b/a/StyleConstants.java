/*
 * GraphicsObject subclass holding three option constants with values 0, 1 and 2.
 */
package com.a.a.b.b.a;

import com.lanvalor.render.emf.records.GraphicsObject;

public class StyleConstants extends GraphicsObject {

	public static final int OPTION_FIRST = 0;
	public static final int OPTION_SECOND = 1;
	public static final int OPTION_THIRD = 2;

}
