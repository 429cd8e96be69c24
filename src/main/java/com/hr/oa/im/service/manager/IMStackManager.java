package com.hr.oa.im.service.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * IM 模块打开着的页面, 登出时一并关闭.
 */
public class IMStackManager {
    private static final IMStackManager stackManager = new IMStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static IMStackManager getStackManager() {
        return stackManager;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void popAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
