/*
 * Holds library-wide settings in one instance per application context: getInstance creates or
 * returns it, the chained setters fill it, and build creates the cache dir. The image loader,
 * preferences, router and network classes read these values through getContext and getInstance. A
 * getInstance call whose application context differs from the stored one replaces the instance and
 * drops every setting made so far, so configure it once at startup.
 */
package com.xl.library;

import android.content.Context;

import com.xl.library.imageloader.ILoader;

import java.io.File;

/**
 * Settings of the base library, set once at startup:
 * LibBaseConf.getInstance(context).setDebug(..).setCacheSpName(..)...build().
 */
public class LibBaseConf {
    private static LibBaseConf instance;

    private final Context context;
    private boolean debug;
    private String logTag = "XLibrary";
    private String cacheSpName = "PrefCache";
    private String cacheDiskDir;
    /**
     * -1 stands for no custom animation; Router only applies these values when one of them is
     * above 0.
     */
    private int routerEnterAnim = -1;
    private int routerExitAnim = -1;
    private int ilLoadingRes;
    private int ilErrorRes;
    private ILoader iLoader;

    private LibBaseConf(Context context) {
        // Falls back to the given context when it has no application context, matching the
        // comparison that getInstance makes.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LibBaseConf getInstance(Context context) {
        // settings belong to one Application: a call with another one starts fresh settings
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new LibBaseConf(context);
        }
        return instance;
    }

    /** The application context once getInstance was called, else null. */
    public static synchronized Context getContext() {
        return instance == null ? null : instance.context;
    }

    public LibBaseConf setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public LibBaseConf setLogTag(String logTag) {
        this.logTag = logTag;
        return this;
    }

    public LibBaseConf setCacheSpName(String cacheSpName) {
        this.cacheSpName = cacheSpName;
        return this;
    }

    public LibBaseConf setCacheDiskDir(String cacheDiskDir) {
        this.cacheDiskDir = cacheDiskDir;
        return this;
    }

    public LibBaseConf setRouterLaunchAnim(int enterAnim, int exitAnim) {
        this.routerEnterAnim = enterAnim;
        this.routerExitAnim = exitAnim;
        return this;
    }

    public LibBaseConf setILLoadingRes(int resId) {
        this.ilLoadingRes = resId;
        return this;
    }

    public LibBaseConf setILErrorRes(int resId) {
        this.ilErrorRes = resId;
        return this;
    }

    public LibBaseConf setILoader(ILoader loader) {
        this.iLoader = loader;
        return this;
    }

    public void build() {
        // mkdirs does nothing when the dir already exists and returns false when it can't be made;
        // the result is not checked here.
        getCacheDir().mkdirs();
    }

    /** Deletes everything inside the cache dir, keeping the dir. */
    public void clearCache() {
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        // listFiles is null for a plain file, which ends the recursion; children are deleted first
        // because a directory that isn't empty can't be removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The configured cache dir, or the app's own cache dir when none was set. */
    public File getCacheDir() {
        // A new File is made on each call, so changing cacheDiskDir after build points later calls
        // at a dir that build has not created.
        return cacheDiskDir != null ? new File(cacheDiskDir) : context.getCacheDir();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getLogTag() {
        return logTag;
    }

    public String getCacheSpName() {
        return cacheSpName;
    }

    public int getRouterEnterAnim() {
        return routerEnterAnim;
    }

    public int getRouterExitAnim() {
        return routerExitAnim;
    }

    public int getILLoadingRes() {
        return ilLoadingRes;
    }

    public int getILErrorRes() {
        return ilErrorRes;
    }

    public ILoader getILoader() {
        return iLoader;
    }
}
