/*
 * Binds a MiniResumeFragment4: ImageView mCloseBtn, StateTextBtn mOkBtn, EditTexts mCompanyName
 * and mPosName, and TextViews mPosType, mWorkStartDate, mWorkEndDate and mIndustry. Six views are
 * clickable and each forwards to target.onViewClicked through its own debouncing listener, so the
 * fragment decides what a tap means by the view's id. The constructor records every clickable view
 * in a private field; unbind() nulls the target's eight fields, detaches the six listeners through
 * those records and then drops the target, after which further unbind() calls fail.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.StateTextBtn;

public class MiniResumeFragment4_ViewBinding<T extends MiniResumeFragment4> implements Unbinder {
    protected T target;

    /**
     * Private handles kept only so unbind() can remove listeners, since the target's typed fields
     * are gone by then.
     */
    private View viewOkBtn;
    private View viewPosType;
    private View viewIndustry;
    private View viewIcNavBack;
    private View viewWorkStartDate;
    private View viewWorkEndDate;

    @UiThread
    public MiniResumeFragment4_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException quoting the description when ic_nav_back
        // is missing; castView throws the same when the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.ic_nav_back, "field 'mCloseBtn' and method 'onViewClicked'");
        target.mCloseBtn = Utils.castView(view, R.id.ic_nav_back, "field 'mCloseBtn'", ImageView.class);
        viewIcNavBack = view;
        // A debounced listener discards a click arriving before the main thread re-enables clicks,
        // so quick repeat taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ok_btn must be a StateTextBtn in the layout, or castView throws.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mOkBtn' and method 'onViewClicked'");
        target.mOkBtn = Utils.castView(view, R.id.ok_btn, "field 'mOkBtn'", StateTextBtn.class);
        viewOkBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two EditTexts are typed input fields with no click handling, so they need no private
        // handle.
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pos_type, "field 'mPosType' and method 'onViewClicked'");
        target.mPosType = Utils.castView(view, R.id.pos_type, "field 'mPosType'", TextView.class);
        viewPosType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPosName = Utils.findRequiredViewAsType(source, R.id.pos_name, "field 'mPosName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.work_start_date, "field 'mWorkStartDate' and method 'onViewClicked'");
        target.mWorkStartDate = Utils.castView(view, R.id.work_start_date, "field 'mWorkStartDate'", TextView.class);
        viewWorkStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_end_date, "field 'mWorkEndDate' and method 'onViewClicked'");
        target.mWorkEndDate = Utils.castView(view, R.id.work_end_date, "field 'mWorkEndDate'", TextView.class);
        viewWorkEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.industry, "field 'mIndustry' and method 'onViewClicked'");
        target.mIndustry = Utils.castView(view, R.id.industry, "field 'mIndustry'", TextView.class);
        viewIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is nulled last, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCloseBtn = null;
        target.mOkBtn = null;
        target.mCompanyName = null;
        target.mPosType = null;
        target.mPosName = null;
        target.mWorkStartDate = null;
        target.mWorkEndDate = null;
        target.mIndustry = null;

        // Each anonymous listener captured the final target, so these removals are what keep the
        // views from holding the fragment after unbind().
        viewOkBtn.setOnClickListener(null);
        viewOkBtn = null;
        viewPosType.setOnClickListener(null);
        viewPosType = null;
        viewIndustry.setOnClickListener(null);
        viewIndustry = null;
        viewIcNavBack.setOnClickListener(null);
        viewIcNavBack = null;
        viewWorkStartDate.setOnClickListener(null);
        viewWorkStartDate = null;
        viewWorkEndDate.setOnClickListener(null);
        viewWorkEndDate = null;

        this.target = null;
    }
}
