/*
 * Takes tasks from the front of owner.c one at a time and runs each non-null one at default thread
 * priority until the list is empty, ignoring any exception, then always calls
 * b.access$9800(owner).
 */
package com.alipay.apmobilesecuritysdk.g;

import android.os.Process;

final class QueueWorker implements Runnable {
	final b owner;

	QueueWorker(b owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
			while (!owner.c.isEmpty()) {
				Runnable task = (Runnable) owner.c.get(0);
				owner.c.remove(0);
				if (task != null)
					task.run();
			}
		} catch (Exception e) {
		} finally {
			b.access$9800(owner);
		}
	}
}
