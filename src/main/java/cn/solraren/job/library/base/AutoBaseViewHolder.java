/*
 * Adapter view holder that runs AutoUtils scaling on its item view once, when the holder is
 * created: first with no extra arguments, then twice with extra arguments.
 */
package cn.solraren.job.library.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

public class AutoBaseViewHolder extends BaseViewHolder{
    public AutoBaseViewHolder(View view) {
        super(view);
        AutoUtils.auto(view);
        AutoUtils.auto(view, 65536, 2);
        AutoUtils.auto(view, 32768, 2);
    }
}
