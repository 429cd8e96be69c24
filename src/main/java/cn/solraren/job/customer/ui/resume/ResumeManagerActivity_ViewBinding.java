package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.widget.DrawableCenterTextView;

public class ResumeManagerActivity_ViewBinding<T extends ResumeManagerActivity> implements Unbinder {
    protected T target;

    private View viewCreateResume;

    @UiThread
    public ResumeManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.create_resume, "field 'mCreateResume' and method 'onViewClicked'");
        target.mCreateResume = Utils.castView(view, R.id.create_resume, "field 'mCreateResume'", DrawableCenterTextView.class);
        viewCreateResume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mTips = null;
        target.mCreateResume = null;

        viewCreateResume.setOnClickListener(null);
        viewCreateResume = null;

        this.target = null;
    }
}
