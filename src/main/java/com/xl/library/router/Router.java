/*
 * Collects a target class, extras and an optional request code through chained calls. launch then
 * starts the activity from the source and applies any transition animations set in LibBaseConf.
 */
package com.xl.library.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xl.library.LibBaseConf;

import java.io.Serializable;

/**
 * Starts a screen: Router.newIntent(activity).to(Target.class).putLong(..).requestCode(..).launch().
 */
public class Router {
    private final Activity from;
    private final Bundle data = new Bundle();
    private Class<?> to;
    /**
     * A negative value means no result is wanted, and launch then uses startActivity.
     */
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        data.putLong(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        data.putSerializable(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
        // -1 (the default) leaves the system transition.
        LibBaseConf conf = LibBaseConf.getInstance(from);
        if (conf.getRouterEnterAnim() > 0 || conf.getRouterExitAnim() > 0) {
            // Only runs when at least one animation id is positive; the other, if still -1,
            // becomes 0, meaning no animation for that side. For example, an enter animation set
            // with exit left at -1 gives overridePendingTransition(enter, 0).
            from.overridePendingTransition(Math.max(conf.getRouterEnterAnim(), 0), Math.max(conf.getRouterExitAnim(), 0));
        }
    }
}
