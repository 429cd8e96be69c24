/*
 * Connects a MeFragment to its layout: seven fields are looked up by id and typed, then the eight
 * clickable views listed in CLICK_IDS get debouncing listeners that forward to
 * target.onViewClicked, and the first of them is also stored as mLoginRegisterBtn. unbind()
 * reverses this after the constructor and succeeds only once.
 */
package cn.solraren.job.customer.ui.user;

import am.widget.shapeimageview.ShapeImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;

/**
 * Binds the views of a MeFragment and sends the clicks of its entries to onViewClicked; unbind()
 * reverses every assignment made in the constructor.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Order matters: index 0 must stay login_register_btn, because the constructor casts
   * clickViews[0] into mLoginRegisterBtn after the loop.
   */
  private static final int[] CLICK_IDS = {R.id.login_register_btn, R.id.edit_resume, R.id.refresh_resume,
      R.id.preview_resume, R.id.collect_position, R.id.shield_company, R.id.feed_back, R.id.settings};

  protected T target;

  /**
   * Parallel to CLICK_IDS: slot i holds the view found for CLICK_IDS[i], so unbind() can detach
   * its listener.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLayout'", LinearLayout.class);
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'mPortrait'", ShapeImageView.class);
    target.mResumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'mResumeName'", TextView.class);
    target.mResumeState = Utils.findRequiredViewAsType(source, R.id.resume_state, "field 'mResumeState'", TextView.class);
    target.mResumeBtnLl = Utils.findRequiredViewAsType(source, R.id.resume_btn_ll, "field 'mResumeBtnLl'", LinearLayout.class);
    target.mResumeCompletion = Utils.findRequiredViewAsType(source, R.id.resume_completion, "field 'mResumeCompletion'", TextView.class);
    target.resumeInfoLl = Utils.findRequiredViewAsType(source, R.id.resume_info_ll, "field 'resumeInfoLl'", LinearLayout.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    // Cast after the loop because the loop already found this view; castView throws
    // IllegalStateException if it is not a TextView.
    target.mLoginRegisterBtn = Utils.castView(clickViews[0], R.id.login_register_btn, "field 'mLoginRegisterBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopLayout = null;
    target.mPortrait = null;
    target.mResumeName = null;
    target.mLoginRegisterBtn = null;
    target.mResumeState = null;
    target.mResumeBtnLl = null;
    target.mResumeCompletion = null;
    target.resumeInfoLl = null;

    // Each listener captured the final target parameter, so removing it is what stops the views
    // from keeping the fragment reachable.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}
