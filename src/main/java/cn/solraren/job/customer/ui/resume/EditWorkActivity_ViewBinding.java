/*
 * Wires EditWorkActivity to its layout. For each annotated field it looks up the view by id,
 * checks its type and assigns it to the activity. The five clickable rows and the delete button
 * get a DebouncingOnClickListener that forwards the click to onViewClicked, whose switch tells
 * them apart by view id. Calling unbind once clears every field and listener, and a second call
 * throws.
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

public class EditWorkActivity_ViewBinding<T extends EditWorkActivity> implements Unbinder {
    protected T target;

    /**
     * The five views that have click listeners, kept so unbind can remove their listeners.
     */
    private View view2131689714;
    private View view2131689716;
    private View view2131689747;
    private View view2131689762;
    private View view2131689723;

    @UiThread
    public EditWorkActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type. The quoted text names the field in that error.
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", EditText.class);
        target.mStartDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
        // The view is looked up once, then cast for the field and also kept for the listener,
        // because it serves both the field and the onViewClicked binding.
        View view = Utils.findRequiredView(source, R.id.start_date_ll, "field 'mStartDateLl' and method 'onViewClicked'");
        target.mStartDateLl = Utils.castView(view, R.id.start_date_ll, "field 'mStartDateLl'", LinearLayout.class);
        view2131689714 = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled. All five listeners call the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same lookup-and-cast steps repeat for each field; only the id, the field and the
        // view type change.
        target.mEndDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
        target.mWorkDepart = Utils.findRequiredViewAsType(source, R.id.work_depart, "field 'mWorkDepart'", EditText.class);
        view = Utils.findRequiredView(source, R.id.end_date_ll, "field 'mEndDateLl' and method 'onViewClicked'");
        target.mEndDateLl = Utils.castView(view, R.id.end_date_ll, "field 'mEndDateLl'", LinearLayout.class);
        view2131689716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPostType = Utils.findRequiredViewAsType(source, R.id.post_type, "field 'mPostType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pos_type_ll, "field 'mPosTypeLl' and method 'onViewClicked'");
        target.mPosTypeLl = Utils.castView(view, R.id.pos_type_ll, "field 'mPosTypeLl'", LinearLayout.class);
        view2131689747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mHangYe = Utils.findRequiredViewAsType(source, R.id.hang_ye, "field 'mHangYe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hangye_ll, "field 'mHangyeLl' and method 'onViewClicked'");
        target.mHangyeLl = Utils.castView(view, R.id.hangye_ll, "field 'mHangyeLl'", LinearLayout.class);
        view2131689762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPosName = Utils.findRequiredViewAsType(source, R.id.pos_name, "field 'mPosName'", EditText.class);
        target.mWorkDesc = Utils.findRequiredViewAsType(source, R.id.work_desc, "field 'mWorkDesc'", EditText.class);
        // Delete is the fifth clickable view and goes to the same handler as the four rows.
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        view2131689723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of this method, so a repeated unbind fails here rather than
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding views after unbinding.
        target.mCompanyName = null;
        target.mStartDate = null;
        target.mStartDateLl = null;
        target.mEndDate = null;
        target.mWorkDepart = null;
        target.mEndDateLl = null;
        target.mPostType = null;
        target.mPosTypeLl = null;
        target.mHangYe = null;
        target.mHangyeLl = null;
        target.mPosName = null;
        target.mWorkDesc = null;
        target.mDelete = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the activity.
        view2131689714.setOnClickListener(null);
        view2131689714 = null;
        view2131689716.setOnClickListener(null);
        view2131689716 = null;
        view2131689747.setOnClickListener(null);
        view2131689747 = null;
        view2131689762.setOnClickListener(null);
        view2131689762 = null;
        view2131689723.setOnClickListener(null);
        view2131689723 = null;

        this.target = null;
    }
}
