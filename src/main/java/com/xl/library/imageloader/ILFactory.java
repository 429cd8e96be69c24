package com.xl.library.imageloader;

import android.content.Context;

import com.xl.library.LibBaseConf;

/**
 * The loader set in LibBaseConf, or a GlideLoader when none was set.
 */
public class ILFactory {
    private static ILoader defaultLoader;

    public static synchronized ILoader getLoader() {
        Context context = LibBaseConf.getContext();
        // Asked on every call, so a loader set later in LibBaseConf takes over from the default.
        ILoader loader = context == null ? null : LibBaseConf.getInstance(context).getILoader();
        if (loader != null) {
            return loader;
        }
        if (defaultLoader == null) {
            // One shared default, made when first needed.
            defaultLoader = new GlideLoader();
        }
        return defaultLoader;
    }
}
