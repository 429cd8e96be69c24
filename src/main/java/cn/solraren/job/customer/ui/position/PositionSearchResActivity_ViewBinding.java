/*
 * Wires the search result screen's views into the activity's fields and routes four clicks to one
 * handler. The constructor finds each view by id in source, stores typed references on target, and
 * attaches a debouncing listener that passes the clicked view to target.onViewClicked, which must
 * tell the four apart by id. The views that carry listeners are also kept here so that unbind can
 * detach them. unbind undoes the work once: it nulls the target's fields and listeners, and a
 * second call throws.
 */
package cn.solraren.job.customer.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.refresh.CustomTwinklingRefreshLayout;
import cn.solraren.job.library.view.CustomSearchView;
import cn.solraren.job.library.widget.DrawableCenterTextView;

/**
 * Binds the search result views; back and the three filter tabs go to onViewClicked.
 */
public class PositionSearchResActivity_ViewBinding<T extends PositionSearchResActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that carry a listener, held only so that unbind can remove it.
   */
  private View navBackView;
  private View areaTvView;
  private View posTvView;
  private View companyTvView;

  @UiThread
  public PositionSearchResActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", CustomSearchView.class);
    target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
    // area_tv is both a field and a click source, so it is looked up once as a plain View, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'mAreaTv' and method 'onViewClicked'");
    target.mAreaTv = Utils.castView(view, R.id.area_tv, "field 'mAreaTv'", DrawableCenterTextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.position_info_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", CustomTwinklingRefreshLayout.class);
    // The back icon has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ic_nav_back, "method 'onViewClicked'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_tv, "method 'onViewClicked'");
    posTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_tv, "method 'onViewClicked'");
    companyTvView = view;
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
    // A second unbind finds target null and throws instead of working on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;
    target.mXStateController = null;
    target.mAreaTv = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;

    // Removing the listeners drops each anonymous listener's reference to target, so the views no
    // longer keep the activity reachable.
    navBackView.setOnClickListener(null);
    navBackView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    posTvView.setOnClickListener(null);
    posTvView = null;
    companyTvView.setOnClickListener(null);
    companyTvView = null;

    this.target = null;
  }
}
