/*
 * Connects the education editing screen's views to EditEduActivity's fields and sends five of them
 * to one click handler. start_date_ll, end_date_ll, xueli_ll, category_ll and delete are each
 * found once, cast into their field and given a debouncing listener that calls
 * target.onViewClicked with the clicked view, so that method must branch on the view id. The two
 * EditText inputs and the date, mXueli and category texts are bound as fields only. unbind
 * reverses all of this exactly once.
 */
package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;

/**
 * T lets a subclass of EditEduActivity be bound by the same code; target is typed as that
 * subclass.
 */
public class EditEduActivity_ViewBinding<T extends EditEduActivity> implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws instead of touching cleared views.
     */
    protected T target;

    /**
     * The five clickable views, kept only so their listeners can be detached in unbind.
     */
    private View viewStartDateLl;
    private View viewEndDateLl;
    private View viewXueliLl;
    private View viewCategoryLl;
    private View viewDelete;

    @UiThread
    public EditEduActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id throws here, and the quoted description names the field in the error.
        target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'mSchoolName'", EditText.class);
        target.mStartDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
        // Looked up as a plain View so that the same reference serves both the cast field and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.start_date_ll, "field 'mStartDateLl' and method 'onViewClicked'");
        target.mStartDateLl = Utils.castView(view, R.id.start_date_ll, "field 'mStartDateLl'", LinearLayout.class);
        viewStartDateLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEndDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.end_date_ll, "field 'mEndDateLl' and method 'onViewClicked'");
        target.mEndDateLl = Utils.castView(view, R.id.end_date_ll, "field 'mEndDateLl'", LinearLayout.class);
        viewEndDateLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mXueli = Utils.findRequiredViewAsType(source, R.id.xueli, "field 'mXueli'", TextView.class);
        view = Utils.findRequiredView(source, R.id.xueli_ll, "field 'mXueliLl' and method 'onViewClicked'");
        target.mXueliLl = Utils.castView(view, R.id.xueli_ll, "field 'mXueliLl'", LinearLayout.class);
        viewXueliLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.category_ll, "field 'mCategoryLl' and method 'onViewClicked'");
        target.mCategoryLl = Utils.castView(view, R.id.category_ll, "field 'mCategoryLl'", LinearLayout.class);
        viewCategoryLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mDelete is a TextView whose click goes to the same handler as the rows.
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mSpelName is bound last and has no listener.
        target.mSpelName = Utils.findRequiredViewAsType(source, R.id.spel_name, "field 'mSpelName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSchoolName = null;
        target.mStartDate = null;
        target.mStartDateLl = null;
        target.mEndDate = null;
        target.mEndDateLl = null;
        target.mXueli = null;
        target.mXueliLl = null;
        target.mCategory = null;
        target.mCategoryLl = null;
        target.mDelete = null;
        target.mSpelName = null;

        // Listeners are cleared after the target's fields, so each row view stops referring to the
        // activity.
        viewStartDateLl.setOnClickListener(null);
        viewStartDateLl = null;
        viewEndDateLl.setOnClickListener(null);
        viewEndDateLl = null;
        viewXueliLl.setOnClickListener(null);
        viewXueliLl = null;
        viewCategoryLl.setOnClickListener(null);
        viewCategoryLl = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;

        this.target = null;
    }
}
