/*
 * Sets up the ImageLoader singleton once for the app and empties its caches on request.
 * initImageLoaderConfig has to run before images are loaded. clearCache does nothing until it has
 * run.
 */
package com.hr.oa.utils;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Universal Image Loader set up for the IM module's pictures: memory and disk cache, one eighth
 * of the heap for decoded bitmaps.
 */
public class ImageLoaderUtil {

    public static void initImageLoaderConfig(Context context) {
        // Only the first call configures the loader, and later calls return here, so the settings
        // below cannot be changed after start-up.
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        // The application context is used so the singleton never holds on to the activity that
        // happened to call this.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache((int) (Runtime.getRuntime().maxMemory() / 8)))
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Empties the memory and disk caches (on log-out).
     */
    public static void clearCache() {
        ImageLoader loader = ImageLoader.getInstance();
        if (loader.isInited()) {
            loader.clearMemoryCache();
            loader.clearDiskCache();
        }
    }
}
