package com.vector.render.wmf;

import com.image.bmp.ImageSize;
import com.image.bmp.WmfPlayer;

import java.io.InputStream;

/**
 * Settings and loading hooks a renderer exposes to the WMF player; DISABLED and ENABLED are the
 * values used for page mode.
 */
public interface RenderSettings {
	public static final int DISABLED = 0;
	public static final int ENABLED = 1;

	public static final int KIND_FIRST = 0;
	public static final int KIND_SECOND = 1;
	public static final int KIND_THIRD = 2;

	/**
	 * Sets the rendering background color.
	 * 
	 * @param backgroundColor
	 */
	void setBackgroundColor(int backgroundColor);

	/**
	 * Sets the page mode.
	 * 
	 * @param pageMode
	 *            integer value of page mode.
	 */
	void setPageMode(int pageMode);

	/**
	 * Sets rotation for image.
	 * 
	 * @param rotation
	 */
	void setRotation(int rotation);

	/**
	 * Sets {@link WmfPlayer} to be used
	 *
	 * @param wmfObject2
	 */
	void setWmfObject(WmfPlayer wmfObject2);

	/**
	 * Sets the viewport size.
	 * 
	 * @param viewportSize
	 *            viewport size
	 */
	void setViewportSize(ImageSize viewportSize);

	/**
	 * Sets the output size.
	 * 
	 * @param outputSize
	 *            output size
	 */
	void setOutputSize(ImageSize outputSize);

	/**
	 * Prepares the given WMF content.
	 * 
	 * @param inputStream
	 *            - the contents of a WMF file
	 */
	void prepare(InputStream inputStream);

	WmfPlayer getWmfObject();

	int getFlags();

	int getPageMode();

	ImageSize getViewportSize();

	ImageSize getOutputSize();

	double getScale();

	int getRotation();

	/**
	 * Reports a cancellation flag separate from thread-based cancellation.
	 */
	boolean isCancelled2();

	void setScale(double scale);

	/**
	 * Loads WMF content from the stream so that getWmfObject returns a player for it.
	 */
	void load(InputStream inputStream);

	void setSmoothing(boolean smoothing);
}
