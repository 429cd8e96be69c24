/*
 * Looks up eight views by id in the source hierarchy and stores them in the matching
 * package-visible fields of a ResumeListActivity2 when constructed. On unbind it nulls those same
 * fields so the activity stops holding the views. The binding keeps its own reference to the
 * target, which marks it as live, and only one unbind per binding is allowed.
 */
package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class ResumeListActivity2_ViewBinding<T extends ResumeListActivity2> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind checks it to detect a second call.
   */
  protected T target;

  @UiThread
  public ResumeListActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is absent from
    // source or the view is not of the given class, so all these views must exist in the inflated
    // layout.
    target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", FixedIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    target.tipsLinearLayout = Utils.findRequiredViewAsType(source, R.id.tips_ll,"field 'tipsLinearLayout'", RelativeLayout.class);
    target.tipsTextView = Utils.findRequiredViewAsType(source, R.id.tips,"field 'tipsTextView'", TextView.class);
    target.clickView=Utils.findRequiredViewAsType(source, R.id.click_btn,"field 'clickView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXStateController = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
    target.mToolbar = null;
    target.mImgSetting = null;
    target.tipsLinearLayout=null;
    target.tipsTextView=null;
    target.clickView=null;

    this.target = null;
  }
}
