package com.lanvalor.render.emf.records;

/**
 * Callbacks for the progress of an image decoder reading its input stream.
 */

public interface LoadListener {

	// ---------------------------------------------------------------------------
	// PUBLIC METHODS
	// ---------------------------------------------------------------------------

	/**
	 * Called when loading starts.
	 */
	public void onStart();

	/**
	 * Called to report progress, with the number of bytes most recently
	 * processed.
	 */
	public void onProgress(int nBytes);

	/**
	 * Called when loading is finished.
	 */
	public void onFinish();
}
