/*
 * Shows one resume's details and sends each section's edit action to its own editor screen.
 * newInstance stores the resume id and base-info flag as arguments, and newP reads them back to
 * build the presenter. initData shows a loading view and asks the presenter for the resume.
 * showResumeInfo then fills the header and each card, while showResumeState uses the presenter's
 * status to toggle the tip bar. Every edit action first checks getP().isEditMode() and shows a
 * create-resume toast instead when it is false. Avatar picking goes through PhotoUtil and uploads
 * the compressed image through the presenter.
 */
package cn.solraren.job.customer.ui.resume;

import am.widget.shapeimageview.ShapeImageView;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.dialog.CustomDialogUtils;
import cn.solraren.job.customer.ui.present.ResumeEditPresent;
import cn.solraren.job.library.adapter.EducationAdapter;
import cn.solraren.job.library.adapter.SchoolPracticesAdapter;
import cn.solraren.job.library.adapter.TagLabelAdapter;
import cn.solraren.job.library.adapter.WorkAdapter;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.dialog.CustomDialog;
import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.model.IntentionModel;
import cn.solraren.job.library.model.ProfileInfoModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.model.SchoolPracticesModel;
import cn.solraren.job.library.model.WorkHistorysModel;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.utils.NumberUtils;
import cn.solraren.job.library.view.EditCardView;
import cn.solraren.job.library.viewmodel.QuModel;

import com.hss01248.image.ImageLoader;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.hss01248.photoouter.ProxyTools;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.xl.library.net.NetError;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.MathUtils;
import com.xl.library.utils.StringUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ResumeEditFragment extends BaseFragment<ResumeEditPresent> {

    /**
     * The bundle keys "resume_ID" and "hasBaseInfo" must match the keys newP reads. Keeping the
     * values in the arguments bundle lets them outlive recreation of the fragment.
     */
    public static ResumeEditFragment newInstance(long resumeId, boolean hasBaseInfo) {
        ResumeEditFragment fragment = new ResumeEditFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("resume_ID", resumeId);
        bundle.putBoolean("hasBaseInfo", hasBaseInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches between loading, content, empty and error views. initData, showDetailError,
     * showResumeState and showResumeInfo drive it.
     */
    @BindView(R.id.xStateController)
    CustomXStateController mXStateController;
    /**
     * Visible while a status tip is shown and gone otherwise. It is null-checked because tips may
     * be toggled before binding.
     */
    @BindView(R.id.block_view)
    View mBlockView;
    @BindView(R.id.profile)
    ShapeImageView mProfile;
    @BindView(R.id.resume_name)
    TextView mResumeName;
    @BindView(R.id.resume_completion)
    TextView mResumeCompletion;
    @BindView(R.id.resume_edit)
    TextView mResumeEdit;
    @BindView(R.id.resume_open)
    TextView mResumeOpen;
    @BindView(R.id.refresh_resume)
    LinearLayout mRefreshResume;
    @BindView(R.id.preview_resume)
    LinearLayout mPreviewResume;
    @BindView(R.id.baseinfo_layout)
    LinearLayout mBaseinfoLayout;
    /**
     * Its text, icon and click target flip between add and edit in showBaseUserInfo.
     */
    @BindView(R.id.baseinfo_add_edit_btn)
    TextView mAddEditTxt;
    /**
     * Each of these cards follows one pattern: setEditMode(false) when its section is empty, or
     * setEditMode(true) plus a custom view when it has data. Its button listener is set again on
     * every show call.
     */
    @BindView(R.id.work_experience_card)
    EditCardView mWorkExperienceCard;
    @BindView(R.id.pos_yixiang_card)
    EditCardView mPosYixiangCard;
    @BindView(R.id.edu_experience_card)
    EditCardView mEduExperienceCard;
    @BindView(R.id.school_shijian_card)
    EditCardView mSchoolShijianCard;
    @BindView(R.id.liangdian_card)
    EditCardView mLiangdianCard;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume;
    }

    @Override
    public ResumeEditPresent newP() {
        // Without arguments the presenter gets id 0 and hasBaseInfo false.
        long resumeID = 0;
        boolean hasBaseInfo = false;
        if (null != getArguments()) {
            resumeID = getArguments().getLong("resume_ID", 0);
            hasBaseInfo = getArguments().getBoolean("hasBaseInfo", false);
        }
        return new ResumeEditPresent(resumeID, hasBaseInfo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This default empty text is replaced by the deleted message in showResumeState.
        mXStateController.setEmptyView("暂无简历", null);
        // Retrying from the error view repeats the first load exactly: loading view first, then a
        // new request.
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXStateController.showLoading();
                getP().showResumeInfo();
            }
        });
        // The loading view stays until showResumeInfo, showDetailError or showResumeState switches
        // the controller.
        mXStateController.showLoading();
        getP().showResumeInfo();
    }


    public void showDetailError(NetError error) {
        // Only NoConnectError gets the network error view. Any other type shows the error's own
        // message.
        if (error.getType() == NetError.NoConnectError) {
            mXStateController.showNetErrorView();
        } else {
            mXStateController.showOtherErrorView(error.getMessage());
        }
    }

    @Override
    public void showError(NetError error) {
        super.showError(error);
    }

    /**
     * Request code passed to PhotoUtil.start for the avatar pick.
     */
    private static final int SELECT_AVATAR_CODE = 1111;

    /**
     * The callback is wrapped by ProxyTools.getShowMethodInfoProxy. Of its four methods, only
     * single-image success acts.
     */
    PhotoCallback callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
        @Override
        public void onFail(String msg, Throwable r, int requestCode) {
        }

        @Override
        public void onSuccessSingle(String originalPath, String compressedPath, int code) {
            Logger.e("originalPath:" + originalPath + "--compressedPath:" + compressedPath);
            // Only the compressed path is uploaded; the original path is just logged. An empty
            // compressed path sends nothing.
            if (!TextUtils.isEmpty(compressedPath)) {
                getP().uploadImg(compressedPath);
            }
        }

        @Override
        public void onSuccessMulti(List<String> originalPaths, List<String> compressedPaths, int requestCode) {
        }

        @Override
        public void onCancel(int requestCode) {
        }
    });

    public void showResumeState() {
        // Status and cause are read from the presenter when this runs. The tip's click listener
        // keeps the cause read here.
        final String status = getP().getResumeStatus();
        final String cause = getP().getCause();
        // An empty or null status hides the tip and skips all branches.
        if (TextUtils.isEmpty(status)) {
            hideResumeTopTips();
            return;
        }
        // Only INVALID shows a tip, and tapping it opens the cause dialog. CHECK, VALID and any
        // unknown status just hide the tip.
        if (status.equals(NetConsts.ResumeStatus.INVALID.getStatus())) {
            //审核未通过
            showResumeTopTips("此简历未通过审核", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialogUtils.showCauseDialog(context, cause);
                }
            });
        } else if (status.equals(NetConsts.ResumeStatus.CHECK.getStatus())) {
            //正在审核中
            hideResumeTopTips();
        } else if (status.equals(NetConsts.ResumeStatus.DELETED.getStatus())) {
            // DELETED also swaps in a deleted-specific empty view, replacing the default text set
            // in initData.
            hideResumeTopTips();
            mXStateController.setEmptyView("该简历已删除", null);
            mXStateController.showEmpty();
        } else if (status.equals(NetConsts.ResumeStatus.VALID.getStatus())) {
            //正常
            hideResumeTopTips();
        } else {
            hideResumeTopTips();
        }
    }

    /**
     * mBlockView may be null if views are not bound yet; the tip bar itself lives in the host and
     * is only shown when hosted by ResumeListActivity2, by the page the host shows.
     */
    public void showResumeTopTips(String tips, View.OnClickListener onClickListener) {
        if (null != mBlockView) {
            mBlockView.setVisibility(View.VISIBLE);
        }
        // The host's tip bar changes only when this fragment is user-visible, so a fragment that
        // is not visible cannot overwrite the tip of the one that is.
        if (getActivity() instanceof ResumeListActivity2 && getUserVisibleHint()) {
            ((ResumeListActivity2) getActivity()).showTips(tips, onClickListener);
        }
    }

    public void hideResumeTopTips() {
        if (null != mBlockView) {
            mBlockView.setVisibility(View.GONE);
        }
        // Same visibility rule as showResumeTopTips, so hiding also leaves another fragment's tip
        // alone.
        if (getActivity() instanceof ResumeListActivity2 && getUserVisibleHint()) {
            ((ResumeListActivity2) getActivity()).hideTips();
        }
    }

    //1.显示简历详情界面
    public void showResumeInfo(final ResumeModel model) {
        // The state is applied first. For a deleted resume the empty view it shows then stays,
        // because the return below comes before showContent.
        showResumeState();
        if (NetConsts.ResumeStatus.INVALID.getStatus().equals(model.getResumeState())) {
            //审核未通过
        } else if (NetConsts.ResumeStatus.DELETED.getStatus().equals(model.getResumeState())) {
            //已删除
            return;
        }
        // Content is shown before the sections are filled. Each show call below rebuilds its own
        // card from this model.
        mXStateController.showContent();
        mResumeName.setText(model.getResName());
        showintegrityPercent(model.getIntegrity());
        showAvatar(model.getAvatar());
        showResumeStatus(model.getStatus());
        showBaseUserInfo(model.getBaseUserInfoModel());
        showIntention(model.getIntention());
        showWorkHistorys(model.getWorkHistorys());
        showEducations(model.getEducations());
        showSchoolPractices(model.getSchoolPractices());
        showSpotLight(model.getHighlights());
    }

    //2.显示完成度
    public void showintegrityPercent(float integrity) {
        // Integrity is on a 0–100 scale. Dividing by 100 to two places and formatting with "#0%"
        // turns 85 into 0.85 and then "85%".
        DecimalFormat df = new DecimalFormat("#0%");
        String percent = df.format(MathUtils.div(integrity, 100.0, 2));
        mResumeCompletion.setText(getString(R.string.resume_completion, percent));
    }

    //3.显示简历状态是否公开
    public void showResumeStatus(String status) {
        // Status "1" shows the button labelled 隐藏 in the selected state. Any other value,
        // including null, shows 公开 unselected.
        if ("1".equals(status)) {
            mResumeOpen.setVisibility(View.VISIBLE);
            mResumeOpen.setText("隐藏");
            mResumeOpen.setSelected(true);
        } else {
            mResumeOpen.setVisibility(View.VISIBLE);
            mResumeOpen.setText("公开");
            mResumeOpen.setSelected(false);
        }
    }

    //4.显示头像
    public void showAvatar(String filePath, String url) {
        // Loads a local file and a URL into the avatar view, showing the profile placeholder while
        // loading.
        ImageLoader
                .with(context)
                .file(filePath)
                .url(url)
                .placeHolder(R.drawable.img_profile, true)
                .into(mProfile);
    }

    public void showAvatar(String url) {
        // URL-only variant, used by showResumeInfo with the model's avatar.
        ImageLoader
                .with(context)
                .url(url)
                .placeHolder(R.drawable.img_profile, true)
                .into(mProfile);
    }

    //5.显示基本信息
    public void showBaseUserInfo(@NonNull final ProfileInfoModel model) {

        // Without base info only the button switches to add. The detail views inside
        // mBaseinfoLayout are not cleared.
        if (!model.isHasBaseInfo()) {
            //没有基本信息
            mAddEditTxt.setText("添加");
            mAddEditTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
        } else {
            mAddEditTxt.setText("编辑");
            mAddEditTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit, 0, 0, 0);
            TextView nameTV = mBaseinfoLayout.findViewById(R.id.user_name);
            ImageView sexTV = mBaseinfoLayout.findViewById(R.id.sex);
            TextView tagInfo = mBaseinfoLayout.findViewById(R.id.tag_info);
            TextView addressTV = mBaseinfoLayout.findViewById(R.id.address);
            TextView phoneTV = mBaseinfoLayout.findViewById(R.id.phone);
            TextView emailTV = mBaseinfoLayout.findViewById(R.id.email);
            TextView pos_statusTV = mBaseinfoLayout.findViewById(R.id.pos_status);

            nameTV.setText(model.getUsername());
            // Sex 1 picks the male icon; any other value picks the female icon.
            sexTV.setImageResource(1 == model.getSex() ? R.drawable.img_profile_male_2 : R.drawable.img_profile_female_2);
            // Three parts joined with " | ". For example, age 25, an empty XueLi and work year 3
            // give "25岁 | 学历不限 | " followed by formatWorkYear("3"). The default text replaces an
            // empty XueLi.
            tagInfo.setText(StringUtils.join(new String[]{model.getAge() + "岁", TextUtils.isEmpty(model.getXueLi()) ? "学历不限" : model.getXueLi(), StringUtils.formatWorkYear("" + model.getWorkYear())}, " | "));
            // The address is resolved from the province, city and Qu ids through Dictionary, then
            // shown as a full name.
            QuModel quModel = Dictionary.findQuById(model.getProvinceId(), model.getCityId(), model.getQuId());
            addressTV.setText(quModel.showFullName());
            phoneTV.setText(NumberUtils.formatPhone(model.getPhone()));
            emailTV.setText(model.getEmail());
            pos_statusTV.setText(Dictionary.getPosStatus(model.getJobStatus()));
        }

        // The listener is set in both branches. The editor gets the model only when it has base
        // info; otherwise it gets null.
        mAddEditTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPersonInfoActivity.launch(context, model.isHasBaseInfo() ? model : null);
            }
        });

    }

    //6.显示职肯意向信息
    public void showIntention(final IntentionModel intention) {
        // A null intention leaves the card in non-edit mode. The button still opens
        // EditPurposeActivity with that null intention.
        if (null == intention) {
            mPosYixiangCard.setEditMode(false);
        } else {
            mPosYixiangCard.setEditMode(true);
            // The card inflates resume_pos_yixiang and hands its container to this callback, which
            // fills the text views from the intention.
            mPosYixiangCard.addCustomView(R.layout.resume_pos_yixiang, new EditCardView.OnConfigCustomListener() {
                @Override
                public void onConfigCustom(FrameLayout customLayout) {
                    TextView posTypeTV = customLayout.findViewById(R.id.pos_type);
                    TextView addressTV = customLayout.findViewById(R.id.address);
                    TextView posTV = customLayout.findViewById(R.id.pos);
                    TextView industryTV = customLayout.findViewById(R.id.industry);
                    TextView salaryTV = customLayout.findViewById(R.id.salary);
                    TextView come_timeTV = customLayout.findViewById(R.id.come_time);
                    TextView evaluateTV = customLayout.findViewById(R.id.evaluate);

                    posTypeTV.setText(intention.getYP_TYPE());
                    addressTV.setText(intention.getAddress());
                    posTV.setText(intention.getSpecialtyName(false));
                    industryTV.setText(intention.getHangYeName(false));
                    // The monthly pay value goes through NumberUtils.formatYuexin before display.
                    salaryTV.setText(NumberUtils.formatYuexin(intention.getYueXin()));
                    come_timeTV.setText(intention.getDaoGang());
                    evaluateTV.setText(intention.getSelfEvaluate());
                }
            });
        }
        // Every card button uses the same gate: outside edit mode it shows the create-resume
        // toast, otherwise it opens that section's editor for the resume id.
        mPosYixiangCard.setBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getP().isEditMode()) {
                    showCustomInfoToast(R.string.create_resume);
                } else {
                    EditPurposeActivity.launch(context, getP().getResumeId(), intention);
                }
            }
        });
    }

    //7.显示工作经历
    public void showWorkHistorys(ArrayList<WorkHistorysModel> workHistorys) {
        if (ListUtils.isEmpty(workHistorys)) {
            mWorkExperienceCard.setEditMode(false);
        } else {
            mWorkExperienceCard.setEditMode(true);
            // A new RecyclerView is built on each call. Nested scrolling is off so the enclosing
            // page does the scrolling and the list does not scroll by itself.
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Work history and school practices share the resume_work_experience layout. They
            // differ in the first adapter argument, 0 here and 1 below.
            WorkAdapter adapter = new WorkAdapter(0, R.layout.resume_work_experience, workHistorys);
            recyclerView.setAdapter(adapter);
            mWorkExperienceCard.addCustomView(recyclerView);
        }
        mWorkExperienceCard.setBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getP().isEditMode()) {
                    showCustomInfoToast(R.string.create_resume);
                } else {
                    // The list screen receives only the resume id, not the entries shown here.
                    WorkListActivity.launch(context, getP().getResumeId());
                }
            }
        });

    }

    //8.显示教育经历
    public void showEducations(ArrayList<EducationModel> educations) {
        if (ListUtils.isEmpty(educations)) {
            mEduExperienceCard.setEditMode(false);
        } else {
            mEduExperienceCard.setEditMode(true);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Same list setup as work history, using the education layout and EducationAdapter.
            EducationAdapter adapter = new EducationAdapter(0, R.layout.resume_educ_experience, educations);
            recyclerView.setAdapter(adapter);
            mEduExperienceCard.addCustomView(recyclerView);
        }
        mEduExperienceCard.setBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getP().isEditMode()) {
                    showCustomInfoToast(R.string.create_resume);
                } else {
                    // Opens the education list for this resume id.
                    EduListActivity.launch(context, getP().getResumeId());
                }
            }
        });
    }

    //9.显示学校或社会实践经历
    public void showSchoolPractices(ArrayList<SchoolPracticesModel> schoolPractices) {
        if (ListUtils.isEmpty(schoolPractices)) {
            mSchoolShijianCard.setEditMode(false);
        } else {
            mSchoolShijianCard.setEditMode(true);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Practices reuse the work experience row layout, with first argument 1.
            SchoolPracticesAdapter adapter = new SchoolPracticesAdapter(1, R.layout.resume_work_experience, schoolPractices);
            recyclerView.setAdapter(adapter);
            mSchoolShijianCard.addCustomView(recyclerView);
        }
        mSchoolShijianCard.setBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getP().isEditMode()) {
                    showCustomInfoToast(R.string.create_resume);
                } else {
                    PracticesListActivity.launch(context, getP().getResumeId());
                }
            }
        });

    }

    //10.显示亮点
    public void showSpotLight(final String spotlights) {
        // Highlights are stored as one comma-separated string. For example, "a,b" becomes two
        // tags. An empty split list leaves the card in non-edit mode.
        List<String> list = StringUtils.splitToList(spotlights, ",");
        if (ListUtils.isEmpty(list)) {
            mLiangdianCard.setEditMode(false);
        } else {
            mLiangdianCard.setEditMode(true);
            TagFlowLayout flowLayout = new TagFlowLayout(context);
            // Each highlight becomes one tag in a TagFlowLayout built on every call.
            flowLayout.setAdapter(new TagLabelAdapter(list, 0, 0, 4, 4));
            mLiangdianCard.addCustomView(flowLayout);
        }
        mLiangdianCard.setBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getP().isEditMode()) {
                    showCustomInfoToast(R.string.create_resume);
                } else {
                    // The editor receives the raw comma-separated string, not the split list.
                    EditLightSpotActivity.launch(context, getP().getResumeId(), spotlights);

                }
            }
        });

    }

    @OnClick({R.id.profile, R.id.refresh_resume, R.id.preview_resume, R.id.resume_edit})
    public void onViewClicked(View view) {
        // One gate covers all four header actions; outside edit mode none of them runs.
        if (!getP().isEditMode()) {
            showCustomInfoToast(R.string.create_resume);
            return;
        }
        switch (view.getId()) {
            case R.id.profile:
                // Picks one image, crops it to an oval mask and compresses it. The result comes
                // back through callback with SELECT_AVATAR_CODE.
                PhotoUtil.begin()
                        .setMaxSelectCount(1)
                        .setNeedCropWhenOne(true)
                        .setNeedCompress(true)
                        .setCropMuskOval()
                        .start(getActivity(), SELECT_AVATAR_CODE, callback);
                break;
            case R.id.refresh_resume:
                // The analytics event is logged before the presenter refresh is requested.
                MobclickAgent.onEvent(context, "APPC110_refreshresume");
                getP().refreshResume();
                break;
            case R.id.preview_resume:
                PreviewResumeActivity.launch(context, getP().getResumeId());
                break;
            case R.id.resume_edit:
                // The dialog is pre-filled with the name currently shown, not one read from the
                // presenter.
                String name = mResumeName.getText().toString();
                showEditDialog(name);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showEditDialog(String oldTitle) {
        //带输入框的对话框
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.resume_edit_name, null);
        final EditText et = view.findViewById(R.id.edit_text);
        // The LengthFilter also applies to setText below, so an existing name longer than 10
        // characters is cut to 10 when pre-filled.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        et.setText(oldTitle);
        // Puts the cursor after the pre-filled text.
        et.setSelection(et.getText().length());
        builder.setTitle("编辑简历名称");
        builder.setPositiveButtonColor(R.color.colorAccent);
        builder.setContentView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes before the input is checked. An empty name therefore closes it
                // with a warning and leaves the shown name unchanged.
                dialog.dismiss();
                String input = et.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    showCustomWarnToast("简历名称不能为空");
                } else {
                    // The label is updated before the presenter is asked to save the new name.
                    mResumeName.setText(input);
                    getP().updateResumeName(input);
                }
            }
        });
        builder.create().show();
    }
}
