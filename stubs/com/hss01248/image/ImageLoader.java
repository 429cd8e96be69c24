// Stand-in for hss01248's image loader (com.hss01248.image): a request builder handed on to
// Universal Image Loader; a local file, when it exists, is shown before the url.
package com.hss01248.image;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class ImageLoader {
    public static Request with(Context context) {
        return new Request(context);
    }

    public static class Request {
        private final Context mContext;
        private String mUrl, mFile;
        private int mPlaceHolder;
        private boolean mOnFail;

        Request(Context context) {
            mContext = context;
        }

        public Request url(String url) {
            mUrl = url;
            return this;
        }

        public Request file(String path) {
            mFile = path;
            return this;
        }

        /** Shown while loading and for an empty address; also on failure when onFail is true. */
        public Request placeHolder(int resId, boolean onFail) {
            mPlaceHolder = resId;
            mOnFail = onFail;
            return this;
        }

        public void into(ImageView view) {
            com.nostra13.universalimageloader.core.ImageLoader uil = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            if (!uil.isInited()) {
                uil.init(ImageLoaderConfiguration.createDefault(mContext.getApplicationContext()));
            }
            DisplayImageOptions.Builder options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
            if (mPlaceHolder != 0) {
                options.showImageOnLoading(mPlaceHolder).showImageForEmptyUri(mPlaceHolder);
                if (mOnFail) options.showImageOnFail(mPlaceHolder);
            }
            String uri = mFile != null && new File(mFile).isFile() ? "file://" + mFile : mUrl;
            uil.displayImage(uri, view, options.build());
        }
    }
}
