/*
 * Keeps one app-wide list of open activities. pushActivity adds an activity, first dropping any
 * that are finishing or destroyed and skipping duplicates. popAllActivity finishes every activity
 * still listed. The list has no locking.
 */
package com.hr.oa.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open screens, so that a log-out can close them all.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity open = it.next();
            // Activity.isDestroyed needs API 17 or later.
            if (open.isFinishing() || open.isDestroyed()) {
                it.remove();
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void popAllActivity() {
        // Copies the list and clears it before finishing, so nothing left in the list refers to a
        // finished screen.
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
