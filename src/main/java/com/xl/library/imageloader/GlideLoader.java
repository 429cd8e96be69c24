/*
 * Loads a network image into an ImageView through Universal Image Loader. On first use it sets up
 * the shared ImageLoader with an unlimited disk cache in an images subfolder of LibBaseConf's
 * cache dir. Each call builds display options from the given Options: the placeholders, an
 * optional scale type and a rounded displayer when radius is positive.
 */
package com.xl.library.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.xl.library.LibBaseConf;

import java.io.File;

/**
 * The app's image loader. No Glide is at hand, so it loads through Universal Image Loader,
 * caching in LibBaseConf's cache dir; a GIF shows its first frame.
 */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // This check spares most calls from taking init's lock; init checks again under the class
        // lock, so only one thread configures the loader.
        if (!imageLoader.isInited()) {
            init(imageLoader, target.getContext().getApplicationContext());
        }
        // options must not be null; a null scaleType keeps the view's current one.
        if (options.scaleType != null) {
            target.setScaleType(options.scaleType);
        }
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(options.loadingResId)
                .showImageForEmptyUri(options.loadErrorResId)
                .showImageOnFail(options.loadErrorResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(options.radius > 0 ? new RoundedBitmapDisplayer(options.radius) : new SimpleBitmapDisplayer())
                .build();
        imageLoader.displayImage(url, target, displayOptions);
    }

    private static synchronized void init(ImageLoader imageLoader, Context context) {
        if (imageLoader.isInited()) {
            return;
        }
        // If LibBaseConf was never set up for this application, this creates default settings, so
        // images are cached under the app's own cache dir.
        LibBaseConf conf = LibBaseConf.getInstance(context);
        File dir = new File(conf.getCacheDir(), "images");
        dir.mkdirs();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(dir));
        if (conf.isDebug()) {
            builder.writeDebugLogs();
        }
        imageLoader.init(builder.build());
    }
}
