/*
 * Binds the five layout views of SouFragment into its fields and clears them again on unbind. The
 * constructor looks each view up by id in the source view and fails if one is missing or has
 * another type. unbind sets the fields and the stored target to null, so it may run only once per
 * binding.
 */
package cn.solraren.job.customer.ui.sousou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class SouFragment_ViewBinding<T extends SouFragment> implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared, then set to null.
   */
  protected T target;

  @UiThread
  public SouFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SViewPager.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXStateController = null;
    target.mIndicatorView = null;
    target.mViewPager = null;
    target.mTitlebar = null;
    target.mContent = null;

    this.target = null;
  }
}
