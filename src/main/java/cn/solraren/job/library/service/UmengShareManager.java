/*
 * Builds a Umeng web share from a ShareAppModel and sends it to one platform, using the given
 * activity for its texts and toasts.
 */
package cn.solraren.job.library.service;

import android.app.Activity;
import android.text.TextUtils;

import cn.solraren.job.library.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.xl.library.utils.ToastUtils;

/**
 * Shares a page as a web link (title, text, url) through Umeng to the given platform.
 */
public class UmengShareManager {
    private final Activity activity;

    public UmengShareManager(Activity activity) {
        this.activity = activity;
    }

    public void shareOpenType(ShareAppModel model, SHARE_MEDIA media) {
        // When the model is missing or has no link, the user gets a toast and nothing is shared.
        if (model == null || TextUtils.isEmpty(model.getUrl())) {
            ToastUtils.show(activity.getString(R.string.share_empty), activity);
            return;
        }
        UMWeb web = new UMWeb(model.getUrl());
        // Without a title, the app name is used as the share title.
        web.setTitle(TextUtils.isEmpty(model.getTitle()) ? activity.getString(R.string.app_name) : model.getTitle());
        web.setDescription(model.getContent());
        new ShareAction(activity).setPlatform(media).withMedia(web).share();
    }
}
