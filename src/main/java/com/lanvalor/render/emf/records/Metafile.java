package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;
import android.util.Log;

import com.a.a.a.Bounds;
import com.a.a.a.EmfCanvas;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A class to open and render EMF-file.
 *
 */
public class Metafile
{

	// Global fields
	public static final String SIZE_LOADED_KEY = "sizeLoaded";
	public static final String HAS_LOADED_KEY = "hasLoaded";
	public static final String LOAD_FINISHED_KEY = "loadFinished";

	private Bounds bounds;
	private int scale;
	WmfInputStream input;
	/**
	 * Records are kept in play order and are read through the synchronized getCommand.
	 */
	private List commands;
	private StringBuffer info;
	private StringBuffer warnings;
	private StringBuffer log;
	public EmfCanvas graphics;
	public RenderState state;
	private int headerSize;
	private int objectCount;
	private boolean zoomEnabled;
	private int zoom;
	private int baseZoom;
	private StringBuffer comments;
	private boolean loading;


	// Constructors

	/**
	 * Constructor
	 *
	 */
	public Metafile(InputStream stream, boolean loadFully, EmfCanvas graphics, RenderState state)
	{

		this.graphics = graphics;
		this.state = state;

		comments = new StringBuffer("");
		info = new StringBuffer("");
		warnings = new StringBuffer("");
		log = new StringBuffer("");

		input = new WmfInputStream(stream);
		commands = new ArrayList();

		// loadFully is passed as the thread flag. When it is true, the LoaderThread gets all three
		// flags set.
		startLoading(250, loadFully);

	}


	// Constructors

	/**
	 * Constructor for reading metafiles
	 *
	 * @param input	Stream, reading the image.
	 * @param graphics	Canvas to draw on
	 * @param state	Render state
	 */
	public Metafile(InputStream input, EmfCanvas graphics, RenderState state)
	{
		this(input, true, graphics, state);
	}


	// Global methods

	/**
	 * Play a single command.
	 *
	 * @param command	Command to be executed
	 */
	public synchronized void playCommand(Record command) {
		command.execute(graphics, state);
	}


	/**
	 * Appends a line to the log.
	 *
	 * @param add_string Text added to the log
	 */
	public synchronized void appendLog(String add_string)
	{

		log.append(add_string).append("\n");

	}


	/**
	 * Appends a line to the info text.
	 *
	 * @param add_string Text added to the info text
	 */
	public synchronized void appendInfo(String add_string)
	{

		info.append(add_string).append("\n");

	}


	/**
	 * Appends a line to the warnings.
	 *
	 * @param add_string Text added to the warnings
	 */
	public synchronized void appendWarning(String add_string)
	{

		warnings.append(add_string).append("\n");

	}


	/**
	 * Execute the loaded commands, waiting for further
	 * commands while the metafile is still being loaded.
	 *
	 * @param graphics Graphics object, used to render the EMF
	 * @param drawlistener Drawing control object, notified on completion
	 * @param rop Unused
	 *
	 */
	public void draw(EmfCanvas graphics, RenderState state, DrawListener drawlistener,
			int rop)
	{

		try
		{

			// This local variable shadows the field. Each pass plays only the records added since
			// the previous pass.
			boolean loading = true;
			int to_play = 0;

			while (loading)
			{

				int cmds = commands.size();

				for (int i = to_play; i < cmds; i++)
				{

					// This runs outside the lock. Each getCommand call takes the lock briefly.
					getCommand(i).execute(graphics, state);

				}

				to_play = cmds;

				synchronized (this)
				{

					if (isLoading()) {

						try {
							// The timed wait polls once a second, so new records get played even
							// if no notify arrives. An interrupt only ends the current wait.
							wait(1000L);
						} catch (InterruptedException interrupted) {
						}

					} else {

						loading = false;

					}

				}

			}

			// The listener is notified only on normal completion. An exception is logged and skips
			// onComplete.
			drawlistener.onComplete();

		}
		catch (Exception exception)
		{

			exception.printStackTrace();
			Log.d("EMFObject->drawEMF(): ", exception.getMessage());

		}

	}


	/**
	 * Get the bitmap the metafile is drawn on.
	 *
	 */
	public Bitmap getBitmap()
	{

		return graphics.getBitmap();

	}


	/**
	 * Get the current zoom value.
	 *
	 */
	public int getZoom()
	{

		return zoom;

	}


	/**
	 * Return a single command.
	 *
	 * @param index	Index of the command
	 */
	public synchronized Record getCommand(int index)
	{

		return (Record)commands.get(index);

	}


	/**
	 * Get the log messages written during the parsing
	 * of the EMF.
	 *
	 */
	public synchronized String getLog()
	{

		return log.toString();

	}


	/**
	 * Get the metafile height.
	 *
	 */
	public int getHeight()
	{

		// bounds is null until setBounds has been called.
		return bounds.height;

	}


	/**
	 * Get the info messages written during the parsing
	 * of the EMF.
	 *
	 */
	public synchronized String getInfo()
	{

		return info.toString();

	}


	/**
	 * Get the warnings written during the parsing
	 * of the EMF.
	 *
	 */
	public synchronized String getWarnings()
	{

		return warnings.toString();

	}


	/**
	 * Get the loading state of the EMF.
	 *
	 */
	public synchronized boolean isLoading()
	{

		return loading;

	}


	/**
	 * Get the base zoom value.
	 *
	 */
	public int getBaseZoom()
	{

		return baseZoom;

	}


	/**
	 * Get the metafile bounding rectangle.
	 *
	 */
	public Bounds getBounds()
	{

		return bounds;

	}


	/**
	 * Set the zoom and base zoom values.
	 *
	 */
	public synchronized void setZoomValues(int zoom, int baseZoom)
	{

		this.zoom = zoom;
		this.baseZoom = baseZoom;

	}


	/**
	 * Get the zooming state of the metafile.
	 *
	 */
	public boolean isZoomEnabled()
	{

		return zoomEnabled;

	}


	/**
	 * Get scaled boundinx rectangle
	 *
	 * @return Scaled boundinx rectangle
	 *
	 */
	public Bounds getScaledBounds(int it_scale)
	{

		// scale must be nonzero once bounds are set. Multiplication comes before the truncating
		// division: width 200, scale 100 and it_scale 150 give 300.
		return (bounds != null ?
			new Bounds(bounds.x * it_scale / scale, bounds.y * it_scale /scale,
			bounds.width * it_scale / scale, bounds.height * it_scale / scale) : null);

	}


	/**
	 * Get the image width.
	 *
	 */
	public int getWidth()
	{

		return bounds.width;

	}


	/**
	 * Set the zooming state of the metafile
	 * and reset the zoom to the base zoom.
	 *
	 */
	public synchronized void setZoomEnabled(boolean enabled)
	{

		zoomEnabled = enabled;
		// Every toggle resets zoom to the base zoom.
		zoom = baseZoom;

	}


	/**
	 * Set boundinx rectangle, together with scale value
	 *
	 *
	 */
	public void setBounds(Bounds bounds, int scale)
	{

		this.bounds = bounds;
		this.scale = scale;

	}


	/**
	 * Start loading the image.
	 *
	 */
	protected void startLoading(int priority, boolean thread)
	{

		setLoading(true);

		if (thread)
		{

			new LoaderThread(this, input, priority, true, true, true);

		}
		else
		{

			new LoaderThread(this, input, priority, false, false, false);

		}

	}


	/**
	 * Set the loading state of the EMF.
	 * Determines, if the EMF is still being loaded.
	 *
	 * @param rolog		New loading state
	 *
	 */
	public synchronized void setLoading(boolean rolog)
	{

		this.loading = rolog;

	}


	/**
	 * Set the headersize
	 *
	 */
	public void setHeaderSize(int size) {

		headerSize = size;

	}


	/**
	 * Set the number of objects
	 *
	 */
	public void setObjectCount(int objcount) {

		objectCount = objcount;

	}

}
