// Stand-in for Umeng share (com.umeng.socialize): no WeChat SDK here, so a share goes to the
// system share sheet as text (title, description, link).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{web.getTitle(), web.getDescription(), web.toUrl()}) {
            if (!TextUtils.isEmpty(part)) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        // Unlike Umeng's ShareAction, which sends to that platform's app, this stub uses the
        // platform only as the chooser title.
        activity.startActivity(Intent.createChooser(send, String.valueOf(platform)));
    }
}
