/*
 * Binds views from the fragment's layout into the fields of a PositionFragment, and routes clicks
 * on two of those views to the fragment's onViewClicked. The constructor does all the lookups and
 * wiring in one pass. unbind then undoes it, clearing every field and detaching both click
 * listeners. The target reference doubles as the bound/unbound flag, so unbind may be called only
 * once after construction.
 */
package cn.solraren.job.customer.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * Generic over T so a PositionFragment subclass can reuse the same binding code.
 */
public class PositionFragment_ViewBinding<T extends PositionFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to detect a second call.
   */
  protected T target;

  /**
   * The raw view is kept only so unbind can remove the click listener set on it.
   */
  private View unloginView;
  private View searchToolbarView;

  @UiThread
  public PositionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it. A missing view or a wrong type
    // throws, and the quoted string names the field in that error.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", CustomTwinklingRefreshLayout.class);
    target.mBannerPlaceholder = Utils.findRequiredViewAsType(source, R.id.banner_placeholder, "field 'mBannerPlaceholder'", ImageView.class);
    target.mBannerIndicatorView = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mBannerIndicatorView'", FixedIndicatorView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'mBannerViewPager'", SViewPager.class);
    target.mPosIndicatorView = Utils.findRequiredViewAsType(source, R.id.position_indicator, "field 'mPosIndicatorView'", FixedIndicatorView.class);
    target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.position_info_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.netLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_wifi, "field 'netLayout'", LinearLayout.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", FrameLayout.class);
    target.mIndexScroll = Utils.findRequiredViewAsType(source, R.id.index_scroll, "field 'mIndexScroll'", NestedScrollView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.to_login, "field 'mLoginBtn'", TextView.class);
    // This view needs both a field and a listener, so it is looked up once as a plain View and
    // cast separately. The raw reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_unlogin, "field 'mLayoutUnlogin' and method 'onViewClicked'");
    target.mLayoutUnlogin = Utils.castView(view, R.id.ll_unlogin, "field 'mLayoutUnlogin'", LinearLayout.class);
    unloginView = view;
    // Both listeners call the same onViewClicked, so the fragment has to tell them apart by the id
    // of the view passed in. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutUnfinish = Utils.findRequiredViewAsType(source, R.id.ll_unfinish, "field 'mLayoutUnfinish'", LinearLayout.class);
    target.mPlugImg = Utils.findRequiredViewAsType(source, R.id.plug_img, "field 'mPlugImg'", ImageView.class);
    target.mPlugName = Utils.findRequiredViewAsType(source, R.id.plug_name, "field 'mPlugName'", TextView.class);
    target.mPlugDesc = Utils.findRequiredViewAsType(source, R.id.plug_desc, "field 'mPlugDesc'", TextView.class);
    target.mPlug = Utils.findRequiredViewAsType(source, R.id.ll_baike, "field 'mPlug'", LinearLayout.class);
    // The search toolbar gets only a click handler and no field, so its view is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.search_toolbar, "method 'onViewClicked'");
    searchToolbarView = view;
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
    // A second unbind reaches this guard, because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after they are released.
    target.mSwipeLayout = null;
    target.mBannerPlaceholder = null;
    target.mBannerIndicatorView = null;
    target.mBannerViewPager = null;
    target.mPosIndicatorView = null;
    target.mXStateController = null;
    target.mRecyclerView = null;
    target.netLayout = null;
    target.mTitlebar = null;
    target.mIndexScroll = null;
    target.mLoginBtn = null;
    target.mLayoutUnlogin = null;
    target.mLayoutUnfinish = null;
    target.mPlugImg = null;
    target.mPlugName = null;
    target.mPlugDesc = null;
    target.mPlug = null;

    // The listeners are anonymous classes that capture target, so they are removed before the
    // references are dropped.
    unloginView.setOnClickListener(null);
    unloginView = null;
    searchToolbarView.setOnClickListener(null);
    searchToolbarView = null;

    // This must be the last step; it arms the guard at the top for any later call.
    this.target = null;
  }
}
