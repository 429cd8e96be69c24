/*
 * Binds a MiniResumeFragment3: an ImageView mCloseBtn, a StateTextBtn mNextBtn, EditTexts
 * mSchoolName and mSpecialName, and TextViews mSpecial, mStartDate, mEndDate and
 * mHighestEducation. Five of these views take clicks, each through a debouncing listener that
 * calls target.onViewClicked, which must branch on the view's id. The five private View fields
 * mirror those clickable views so unbind() can detach the listeners after nulling the target's
 * fields.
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

public class MiniResumeFragment3_ViewBinding<T extends MiniResumeFragment3> implements Unbinder {
    protected T target;

    /**
     * Handles for the five clickable views; unbind() needs them because the target's fields are
     * cleared before the listeners are removed.
     */
    private View viewStartDate;
    private View viewEndDate;
    private View viewNextBtn;
    private View viewSpecialType;
    private View viewIcNavBack;

    @UiThread
    public MiniResumeFragment3_ViewBinding(final T target, View source) {
        this.target = target;

        // The back view is a field and a click target, so one findRequiredView result is cast for
        // mCloseBtn and reused for the listener; a non-ImageView at that id throws
        // IllegalStateException.
        View view = Utils.findRequiredView(source, R.id.ic_nav_back, "field 'mCloseBtn' and method 'onViewClicked'");
        target.mCloseBtn = Utils.castView(view, R.id.ic_nav_back, "field 'mCloseBtn'", ImageView.class);
        viewIcNavBack = view;
        // Debouncing drops a click arriving before the main thread re-enables clicks, so one
        // double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", StateTextBtn.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.special_type, "field 'mSpecial' and method 'onViewClicked'");
        target.mSpecial = Utils.castView(view, R.id.special_type, "field 'mSpecial'", TextView.class);
        viewSpecialType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSpecialName = Utils.findRequiredViewAsType(source, R.id.special_name, "field 'mSpecialName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.start_date, "field 'mStartDate' and method 'onViewClicked'");
        target.mStartDate = Utils.castView(view, R.id.start_date, "field 'mStartDate'", TextView.class);
        viewStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date, "field 'mEndDate' and method 'onViewClicked'");
        target.mEndDate = Utils.castView(view, R.id.end_date, "field 'mEndDate'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mHighestEducation is display-only here: it is looked up and typed, but gets no listener
        // and no private handle.
        target.mHighestEducation = Utils.findRequiredViewAsType(source, R.id.highest_education, "field 'mHighestEducation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only the first unbind() passes, since this.target is nulled at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCloseBtn = null;
        target.mNextBtn = null;
        target.mSchoolName = null;
        target.mSpecial = null;
        target.mSpecialName = null;
        target.mStartDate = null;
        target.mEndDate = null;
        target.mHighestEducation = null;

        // Without removing these listeners the views would still reach the fragment through the
        // final target each anonymous listener captured.
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewSpecialType.setOnClickListener(null);
        viewSpecialType = null;
        viewIcNavBack.setOnClickListener(null);
        viewIcNavBack = null;

        this.target = null;
    }
}
