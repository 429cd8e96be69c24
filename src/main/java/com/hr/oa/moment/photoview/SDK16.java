/*
 * Schedules a runnable for a view's next animation frame using an API 16 call.
 */
package com.hr.oa.moment.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
	public static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}
