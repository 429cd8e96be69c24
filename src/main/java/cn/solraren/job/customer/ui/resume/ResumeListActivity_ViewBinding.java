/*
 * Wires views into a ResumeListActivity the same way the ResumeListActivity2 binding does, but
 * only six of them: the state controller, the tab indicator, the view pager, and the tips
 * container, text and button, with no toolbar or settings image.
 */
package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * 简历
 */
public class ResumeListActivity_ViewBinding<T extends ResumeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ResumeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, and the first view missing from source or of another class
    // throws, leaving the later fields unset.
    target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", FixedIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SViewPager.class);
    target.tipsLinearLayout = Utils.findRequiredViewAsType(source, R.id.tips_ll,"field 'tipsLinearLayout'", RelativeLayout.class);
    target.tipsTextView = Utils.findRequiredViewAsType(source, R.id.tips,"field 'tipsTextView'", TextView.class);
    target.clickView = Utils.findRequiredViewAsType(source, R.id.click_btn,"field 'clickView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call clears the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXStateController = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
    target.tipsLinearLayout=null;
    target.tipsTextView=null;
    target.clickView=null;

    this.target = null;
  }
}
