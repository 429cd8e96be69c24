/*
 * Binds the PositionSearchActivity fields to views in the layout and routes clicks. The
 * constructor looks up each required view, which fails if it is missing. It keeps a reference to
 * each of the three clickable views, filter, cancel and clear history, so that unbind can remove
 * their listeners. unbind nulls the target's fields and releases those references; it may run only
 * once.
 */
package cn.solraren.job.customer.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.CustomSearchView;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the search entry's views; the area filter, cancel and clear-history views go to
 * onViewClicked.
 */
public class PositionSearchActivity_ViewBinding<T extends PositionSearchActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is caught.
   */
  protected T target;

  /**
   * These views are held only so their click listeners can be cleared in unbind.
   */
  private View filterTvView;
  private View cancelView;
  private View clearHistoryView;

  @UiThread
  public PositionSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", CustomSearchView.class);
    // The filter view is both assigned to a field and given a click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'mFilterTv' and method 'onViewClicked'");
    target.mFilterTv = Utils.castView(view, R.id.filter_tv, "field 'mFilterTv'", TextView.class);
    filterTvView = view;
    // Each click handler forwards to the single onViewClicked, which must tell the views apart by
    // id; the debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotSearchTitle = Utils.findRequiredViewAsType(source, R.id.hot_search_title, "field 'mHotSearchTitle'", TextView.class);
    target.mHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recyclerView, "field 'mHotRecyclerView'", RecyclerView.class);
    target.mHotSearchLl = Utils.findRequiredViewAsType(source, R.id.hot_search_ll, "field 'mHotSearchLl'", LinearLayout.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'mHistoryLl'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    // The cancel view is bound only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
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
    // A second unbind throws rather than failing silently on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;
    target.mFilterTv = null;
    target.mHotSearchTitle = null;
    target.mHotRecyclerView = null;
    target.mHotSearchLl = null;
    target.mFlowlayout = null;
    target.mHistoryLl = null;
    target.mToolbar = null;
    target.mRoot = null;

    // Removing the listeners drops the handlers that hold the target, so the activity is not kept
    // alive by its views.
    filterTvView.setOnClickListener(null);
    filterTvView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;

    this.target = null;
  }
}
