package com.hr.oa.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hr.oa.utils.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A list adapter of one item layout whose rows load web pictures: the default image shows
 * while loading and when there is no URL, the error image (the default one when 0) on failure.
 */
public abstract class BaseListAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final DisplayImageOptions imageOptions;

    public BaseListAdapter(Context context, int layoutResId, int defaultImageRes, int errorImageRes) {
        super(layoutResId);
        // mContext is the BaseQuickAdapter field. It is set here because the super constructor
        // used takes only the layout.
        mContext = context;
        ImageLoaderUtil.initImageLoaderConfig(context);
        // The options are built once per adapter and shared by every row. Pictures are cached in
        // memory and on disk and turned by their EXIF data.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImageRes)
                .showImageForEmptyUri(defaultImageRes)
                .showImageOnFail(errorImageRes != 0 ? errorImageRes : defaultImageRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    protected void loadWebImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, imageOptions);
    }
}
