/*
 * Builds one head view per member, up to MAX, in a row of equal-width cells, and rebuilds the row
 * from scratch on each call of setAvatarUrls.
 */
package com.hr.oa.im.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hr.oa.widgets.UserHeadView;

import java.util.List;

/**
 * A group's picture: the heads of its first members (at most MAX), side by side.
 */
public class IMGroupAvatar extends LinearLayout {
    private static final int MAX = 4;

    public IMGroupAvatar(Context context) {
        super(context);
    }

    public IMGroupAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarUrls(List<String> urls, List<String> names) {
        removeAllViews();
        // The count comes from the longer of the two lists, so a member still gets a head when
        // only its name or only its URL is known, and the missing side is passed as null. For
        // example, 3 URLs and 5 names give a count of 5, which is capped to 4 heads, and the 4th
        // head has a null URL.
        int count = Math.max(urls == null ? 0 : urls.size(), names == null ? 0 : names.size());
        for (int i = 0; i < Math.min(count, MAX); i++) {
            UserHeadView head = new UserHeadView(getContext());
            head.setHead(names != null && i < names.size() ? names.get(i) : null,
                    urls != null && i < urls.size() ? urls.get(i) : null);
            // A width of 0 with weight 1 splits the row evenly, so each of n heads takes 1/n of
            // the width.
            addView(head, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
