package com.vector.render;

/**
 * Shared constants for default output size in pixels and the name of the file-name preference.
 */
public  interface WmfDefaults {

	/**
	 * Default width in pixels<br>
	 * Default value is 480;
	 */
	public static final int DEFAULT_WIDTH = 480;

	/**
	 * Default height in pixels<br>
	 * Default value is 320;
	 */
	public static final int DEFAULT_HEIGHT = 320;

	/**
	 * Name of the wmf-filename preference<br>
	 * Default value is "wmffilename"
	 */
	public static final String WMF_FILE_NAME = "wmffilename";
}
