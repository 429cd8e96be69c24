/*
 * Binds EditSchoolPracticesActivity's annotated fields to the views of its layout. It routes
 * clicks on the start-date row, end-date row and delete link to the activity's onViewClicked. The
 * constructor looks up each view by id and keeps the three clickable views so unbind can detach
 * their listeners. unbind clears every bound field and listener, and a second call throws.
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

public class EditSchoolPracticesActivity_ViewBinding<T extends EditSchoolPracticesActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131689714;

  private View view2131689716;

  private View view2131689723;

  @UiThread
  public EditSchoolPracticesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", EditText.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    // A clickable view is looked up once and used both for its field and for the click listener.
    view = Utils.findRequiredView(source, R.id.start_date_ll, "field 'mStartDateLl' and method 'onViewClicked'");
    target.mStartDateLl = Utils.castView(view, R.id.start_date_ll, "field 'mStartDateLl'", LinearLayout.class);
    view2131689714 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'mEndDate'", TextView.class);
    target.mWorkDepart = Utils.findRequiredViewAsType(source, R.id.work_depart, "field 'mWorkDepart'", EditText.class);
    view = Utils.findRequiredView(source, R.id.end_date_ll, "field 'mEndDateLl' and method 'onViewClicked'");
    target.mEndDateLl = Utils.castView(view, R.id.end_date_ll, "field 'mEndDateLl'", LinearLayout.class);
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPosName = Utils.findRequiredViewAsType(source, R.id.pos_name, "field 'mPosName'", EditText.class);
    target.mWorkDesc = Utils.findRequiredViewAsType(source, R.id.work_desc, "field 'mWorkDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    view2131689723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCompanyName = null;
    target.mStartDate = null;
    target.mStartDateLl = null;
    target.mEndDate = null;
    target.mWorkDepart = null;
    target.mEndDateLl = null;
    target.mPosName = null;
    target.mWorkDesc = null;
    target.mDelete = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689723.setOnClickListener(null);
    view2131689723 = null;

    this.target = null;
  }
}
