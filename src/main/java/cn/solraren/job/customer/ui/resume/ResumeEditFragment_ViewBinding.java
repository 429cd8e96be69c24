package cn.solraren.job.customer.ui.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.view.EditCardView;

import am.widget.shapeimageview.ShapeImageView;

public class ResumeEditFragment_ViewBinding<T extends ResumeEditFragment> implements Unbinder {
    protected T target;

    private View viewProfile;
    private View viewRefreshResume;
    private View viewPreviewResume;
    private View viewResumeEdit;

    @UiThread
    public ResumeEditFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mXStateController = Utils.findRequiredViewAsType(source, R.id.xStateController, "field 'mXStateController'", CustomXStateController.class);
        target.mBlockView = Utils.findRequiredViewAsType(source, R.id.block_view, "field 'mBlockView'", View.class);
        View view = Utils.findRequiredView(source, R.id.profile, "field 'mProfile' and method 'onViewClicked'");
        target.mProfile = Utils.castView(view, R.id.profile, "field 'mProfile'", ShapeImageView.class);
        viewProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mResumeName = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'mResumeName'", TextView.class);
        target.mResumeCompletion = Utils.findRequiredViewAsType(source, R.id.resume_completion, "field 'mResumeCompletion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.resume_edit, "field 'mResumeEdit' and method 'onViewClicked'");
        target.mResumeEdit = Utils.castView(view, R.id.resume_edit, "field 'mResumeEdit'", TextView.class);
        viewResumeEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mResumeOpen = Utils.findRequiredViewAsType(source, R.id.resume_open, "field 'mResumeOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refresh_resume, "field 'mRefreshResume' and method 'onViewClicked'");
        target.mRefreshResume = Utils.castView(view, R.id.refresh_resume, "field 'mRefreshResume'", LinearLayout.class);
        viewRefreshResume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.preview_resume, "field 'mPreviewResume' and method 'onViewClicked'");
        target.mPreviewResume = Utils.castView(view, R.id.preview_resume, "field 'mPreviewResume'", LinearLayout.class);
        viewPreviewResume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBaseinfoLayout = Utils.findRequiredViewAsType(source, R.id.baseinfo_layout, "field 'mBaseinfoLayout'", LinearLayout.class);
        target.mAddEditTxt = Utils.findRequiredViewAsType(source, R.id.baseinfo_add_edit_btn, "field 'mAddEditTxt'", TextView.class);
        target.mWorkExperienceCard = Utils.findRequiredViewAsType(source, R.id.work_experience_card, "field 'mWorkExperienceCard'", EditCardView.class);
        target.mPosYixiangCard = Utils.findRequiredViewAsType(source, R.id.pos_yixiang_card, "field 'mPosYixiangCard'", EditCardView.class);
        target.mEduExperienceCard = Utils.findRequiredViewAsType(source, R.id.edu_experience_card, "field 'mEduExperienceCard'", EditCardView.class);
        target.mSchoolShijianCard = Utils.findRequiredViewAsType(source, R.id.school_shijian_card, "field 'mSchoolShijianCard'", EditCardView.class);
        target.mLiangdianCard = Utils.findRequiredViewAsType(source, R.id.liangdian_card, "field 'mLiangdianCard'", EditCardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mXStateController = null;
        target.mBlockView = null;
        target.mProfile = null;
        target.mResumeName = null;
        target.mResumeCompletion = null;
        target.mResumeEdit = null;
        target.mResumeOpen = null;
        target.mRefreshResume = null;
        target.mPreviewResume = null;
        target.mBaseinfoLayout = null;
        target.mAddEditTxt = null;
        target.mWorkExperienceCard = null;
        target.mPosYixiangCard = null;
        target.mEduExperienceCard = null;
        target.mSchoolShijianCard = null;
        target.mLiangdianCard = null;

        viewProfile.setOnClickListener(null);
        viewProfile = null;
        viewRefreshResume.setOnClickListener(null);
        viewRefreshResume = null;
        viewPreviewResume.setOnClickListener(null);
        viewPreviewResume = null;
        viewResumeEdit.setOnClickListener(null);
        viewResumeEdit = null;

        this.target = null;
    }
}
