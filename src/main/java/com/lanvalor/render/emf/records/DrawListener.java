package com.lanvalor.render.emf.records;

/**
 * A class to listen to a Metafile drawing progress.
 *
 */
public interface DrawListener {

	// Methods

	/**
	 * Called, when drawing has been finished.
	 *
      */
	public void onComplete();


	/**
	 * Called, when drawing has been started.
	 *
      */
	public void onStart();


	/**
	 * @return boolean True, if rendering has been cancelled
	 *
     */
	public boolean isCancelled();

}
