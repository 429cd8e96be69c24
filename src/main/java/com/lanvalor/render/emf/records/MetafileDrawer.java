package com.lanvalor.render.emf.records;

import android.graphics.Bitmap;
import android.os.ConditionVariable;
import android.util.Log;

import com.a.a.a.EmfCanvas;

/**
 * Drawer class for the emf-file, it does the
 * drawing in a concurrent thread.
 *
 */
public class MetafileDrawer implements DrawListener, Runnable
{

	// Global fields
	public EmfCanvas graphics;
	private Record command;
	public RenderState state;
	private ConditionVariable drawn;
	private Thread thread;


	// Constructors

	/**
	 * Constructor
	 *
	 */
	public MetafileDrawer(EmfCanvas graphics, RenderState state) {
		// The condition starts closed, so start() blocks until run opens it.
		drawn = new ConditionVariable(false);
		this.graphics = graphics;
		this.state = state;
	}


	// Global methods

	protected void executeCommand()
	{

		if (command != null)
		{

			command.execute(graphics, state);

		}

	}


	/**
	 * Called, when a drawing operation has been completed.
	 *
	 */
	@Override
	public void onComplete()
	{

	}


	/**
	 * Called to get the result image of the drawing operation.
	 *
	 */
	public Bitmap getBitmap()
	{

		return graphics.getBitmap();

	}


	/**
	 * Called to get the command, currently being executed.
	 *
	 */
	public Record getCommand()
	{

		return command;

	}


	/**
	 * Called, when a drawing operation has been started.
	 *
	 */
	@Override
	public void onStart()
	{

	}


	/**
	 * @return boolean True, if rendering has been cancelled
	 */
	@Override
	public boolean isCancelled()
	{

		return false;

	}


	/**
	 * Runs the current command on the drawing thread
	 * and signals that drawing has been done.
	 *
	 */
	@Override
	public void run()
	{
		try
		{

			executeCommand();

		}
		catch(OutOfMemoryError o)
		{

			// Only OutOfMemoryError is caught here. Other errors still reach finally and release
			// the waiting caller.
			Log.d("EMFDrawer->run(): ", o.getMessage());

		}
		finally
		{

			// This is opened in finally so the thread blocked in start() always resumes.
			drawn.open();

		}

	}


	/**
	 * Set a command and execute it.
	 *
	 * @param record	Record to be executed
	 */
	public void setCommand(Record record)
	{

		this.command = record;
		// The record runs immediately on the calling thread. run executes the same stored record
		// again when start is used.
		record.execute(graphics, state);

	}


	/**
	 * Start the actual drawing procedure.
	 *
	 */
	protected void start()
	{

		thread = new Thread(this);
		thread.start();
		// The calling thread waits here until run has finished.
		drawn.block();

	}

}
