/*
 * Binds the views of PreviewResumeActivity and releases them again. The constructor looks up each
 * field's view by id in the given source view and casts it to the field's type. unbind sets every
 * bound field back to null and then drops the target, so the binding can be released only once.
 */
package cn.solraren.job.customer.ui.resume;

import am.widget.shapeimageview.ShapeImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.view.EditCardView;

public class PreviewResumeActivity_ViewBinding<T extends PreviewResumeActivity> implements Unbinder {
  /**
   * Holds the activity whose fields were bound; unbind sets it to null.
   */
  protected T target;

  @UiThread
  public PreviewResumeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, the lookup fails and uses the quoted field name
    // in its error message.
    target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
    target.mProfile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'mProfile'", ShapeImageView.class);
    target.mSexProfile = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'mSexProfile'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mUserInfoCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mUserInfoCard'", EditCardView.class);
    target.mPosYixiangCard = Utils.findRequiredViewAsType(source, R.id.pos_yixiang_card, "field 'mPosYixiangCard'", EditCardView.class);
    target.mWorkExperienceCard = Utils.findRequiredViewAsType(source, R.id.work_experience_card, "field 'mWorkExperienceCard'", EditCardView.class);
    target.mEduExperienceCard = Utils.findRequiredViewAsType(source, R.id.edu_experience_card, "field 'mEduExperienceCard'", EditCardView.class);
    target.mSchoolShijianCard = Utils.findRequiredViewAsType(source, R.id.school_shijian_card, "field 'mSchoolShijianCard'", EditCardView.class);
    target.mEvaluateCard = Utils.findRequiredViewAsType(source, R.id.evaluate_card, "field 'mEvaluateCard'", EditCardView.class);
    target.mLiangdianCard = Utils.findRequiredViewAsType(source, R.id.liangdian_card, "field 'mLiangdianCard'", EditCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXStateController = null;
    target.mProfile = null;
    target.mSexProfile = null;
    target.mName = null;
    target.mUserDesc = null;
    target.mStatus = null;
    target.mUserInfoCard = null;
    target.mPosYixiangCard = null;
    target.mWorkExperienceCard = null;
    target.mEduExperienceCard = null;
    target.mSchoolShijianCard = null;
    target.mEvaluateCard = null;
    target.mLiangdianCard = null;

    // Clearing the target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
