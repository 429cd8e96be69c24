/*
 * Creates list item holders and applies the AutoLayout library's screen scaling to each item view,
 * with three separate calls.
 */
package com.hr.oa.im.widgets.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

public class AutoBaseViewHolder extends BaseViewHolder {
    public AutoBaseViewHolder(View view) {
        super(view);
        AutoUtils.auto(view);
        AutoUtils.auto(view, 65536,2);
        AutoUtils.auto(view, 32768,2);
    }
}
