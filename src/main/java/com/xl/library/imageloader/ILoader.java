/*
 * Declares the image-loading contract and its per-call Options, a mutable holder whose chained
 * setters return the same object. defaultOptions takes its placeholders from LibBaseConf, so they
 * follow whatever resource ids were set at startup.
 */
package com.xl.library.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.xl.library.LibBaseConf;

/**
 * Loads images into views.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    class Options {
        public int loadingResId;
        public int loadErrorResId;
        public ImageView.ScaleType scaleType;
        public boolean isGif;
        public int radius;

        /**
         * scaleType stays null, isGif false and radius 0 unless the chained methods set them.
         */
        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        /** Placeholders set in LibBaseConf (0, none, before it is set up). */
        public static Options defaultOptions() {
            Context context = LibBaseConf.getContext();
            // getContext is null until LibBaseConf.getInstance has run, so there are no settings
            // to read yet.
            if (context == null) {
                return new Options(0, 0);
            }
            LibBaseConf conf = LibBaseConf.getInstance(context);
            return new Options(conf.getILLoadingRes(), conf.getILErrorRes());
        }

        public Options scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Options asGif(boolean isGif) {
            this.isGif = isGif;
            return this;
        }

        /** Corner radius in px; 0 for square corners. */
        public Options radius(int radius) {
            this.radius = radius;
            return this;
        }
    }
}
