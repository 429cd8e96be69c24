/*
 * Loads one resume by id and shows it read-only, using several cards that are filled or hidden one
 * by one. initData puts the state controller into loading and requests the resume; the error
 * view's click listener repeats the same two steps. On success, showResumeInfo switches to content
 * and fills the header, contact, intention, work, education, school-practice, self-evaluation and
 * highlight sections. Each optional section is shown only when its data is present; otherwise it
 * is hidden and its custom view removed. Failures go through the overridden showError, which picks
 * the state controller's error view.
 */
package cn.solraren.job.customer.ui.resume;

import am.widget.shapeimageview.ShapeImageView;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.adapter.EducationAdapter;
import cn.solraren.job.library.adapter.SchoolPracticesAdapter;
import cn.solraren.job.library.adapter.TagLabelAdapter;
import cn.solraren.job.library.adapter.WorkAdapter;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.kit.ImageUtils;
import cn.solraren.job.library.model.IntentionModel;
import cn.solraren.job.library.model.ResumeModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.NumberUtils;
import cn.solraren.job.library.view.EditCardView;
import cn.solraren.job.library.viewmodel.QuModel;

import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PreviewResumeActivity extends ToolBarActivity {

    /**
     * The id goes under "resume_ID", read in both initData paths.
     */
    public static void launch(Activity activity, long resumeId) {
        Router.newIntent(activity)
                .to(PreviewResumeActivity.class)
                .putLong("resume_ID", resumeId)
                .launch();
    }
    @BindView(R.id.xStateController)
    CustomXStateController mXStateController;
    @BindView(R.id.profile)
    ShapeImageView mProfile;
    @BindView(R.id.sex_iv)
    ImageView mSexProfile;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.user_desc)
    TextView mUserDesc;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.user_info_card)
    EditCardView mUserInfoCard;
    @BindView(R.id.pos_yixiang_card)
    EditCardView mPosYixiangCard;
    @BindView(R.id.work_experience_card)
    EditCardView mWorkExperienceCard;
    @BindView(R.id.edu_experience_card)
    EditCardView mEduExperienceCard;
    @BindView(R.id.school_shijian_card)
    EditCardView mSchoolShijianCard;
    @BindView(R.id.evaluate_card)
    EditCardView mEvaluateCard;
    @BindView(R.id.liangdian_card)
    EditCardView mLiangdianCard;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A retry reads the id from the intent again, so it always reloads the same resume.
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXStateController.showLoading();
                getResumeDetail(getIntent().getLongExtra("resume_ID", 0));
            }
        });
        // Loading is shown before the request so the user sees progress until showResumeInfo or
        // showError switches the state.
        mXStateController.showLoading();
        getResumeDetail(getIntent().getLongExtra("resume_ID", 0));
    }

    public void getResumeDetail(long resumeId) {
        // The second argument to queryResumeById is passed as null; the call is tied to this
        // activity's lifecycle through bindToLifecycle.
        NetApi.getCommonService()
                .queryResumeById(resumeId, null)
                .compose(XApi.<ResumeModel>getScheduler())
                .compose(this.<ResumeModel>bindToLifecycle())
                .subscribe(new ApiSubcriber<ResumeModel>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(ResumeModel response) {
                        showResumeInfo(response);
                    }
                });
    }

    public void showResumeInfo(final ResumeModel model) {
        // Content is shown first, so the error or loading view is replaced even if a later section
        // fails to fill.
        mXStateController.showContent();
        setFullTitle(model.getResName());

        ImageUtils.showAvatarPic(mProfile, model.getAvatar());
        // Only a sex value of 0 picks the female icon; every other value, including unexpected
        // ones, shows the male icon.
        if (model.getSex() == 0) {
            mSexProfile.setImageResource(R.drawable.img_profile_female_2);
        } else {
            mSexProfile.setImageResource(R.drawable.img_profile_male_2);
        }
        mName.setText(model.getUsername());
        // Joins three parts with " | ", for example a work-year text, an education text and the
        // age followed by its suffix, such as "3年 | 本科 | 25岁".
        mUserDesc.setText(StringUtils.join(new String[]{model.formatWorkYear(), model.getXueLi(), model.getAge() + "岁"}, " | "));
        IntentionModel intention = model.getIntention();
        // With no intention or no arrival time, only the job status is shown; otherwise the
        // arrival time is appended after ", ".
        if (intention == null || intention.getDaoGang() == null) {
            mStatus.setText(Dictionary.getPosStatus(model.getJobStatus()));
        } else {
            String s1 = Dictionary.getPosStatus(model.getJobStatus());
            mStatus.setText(s1 + ", " + model.getIntention().getDaoGang());
        }

        // The contact card is always filled, unlike the optional cards below.
        mUserInfoCard.addCustomView(R.layout.resume_contact, new EditCardView.OnConfigCustomListener() {
            @Override
            public void onConfigCustom(FrameLayout customLayout) {
                TextView phoneTV = (TextView) customLayout.findViewById(R.id.phone);
                TextView emailTV = (TextView) customLayout.findViewById(R.id.email);
                TextView addressTV = (TextView) customLayout.findViewById(R.id.address);
                phoneTV.setText(NumberUtils.formatPhone(model.getPhone()));
                emailTV.setText(model.getEmail());
                // The address text comes from looking up the province, city and Qu ids together in
                // Dictionary.
                QuModel quModel = Dictionary.findQuById(model.getProvinceId(), model.getCityId(), model.getQuId());
                addressTV.setText(quModel.showFullName());
            }
        });

        // The intention card is hidden when there is no intention or its P_YP_ID is 0.
        if (intention == null || intention.getP_YP_ID() == 0) {
            mPosYixiangCard.setVisibility(View.GONE);
            mPosYixiangCard.removeCustomView();
        } else {
            mPosYixiangCard.setVisibility(View.VISIBLE);
            mPosYixiangCard.addCustomView(R.layout.resume_pos_yixiang, new EditCardView.OnConfigCustomListener() {
                @Override
                public void onConfigCustom(FrameLayout customLayout) {
                    // The evaluate row in this layout is hidden, since self-evaluation has its own
                    // card further down.
                    TextView posTypeTV = (TextView) customLayout.findViewById(R.id.pos_type);
                    TextView addressTV = (TextView) customLayout.findViewById(R.id.address);
                    TextView posTV = (TextView) customLayout.findViewById(R.id.pos);
                    TextView industryTV = (TextView) customLayout.findViewById(R.id.industry);
                    TextView salaryTV = (TextView) customLayout.findViewById(R.id.salary);
                    TextView come_timeTV = (TextView) customLayout.findViewById(R.id.come_time);
                    TextView evaluateTV = (TextView) customLayout.findViewById(R.id.evaluate);
                    ((View)evaluateTV.getParent()).setVisibility(View.GONE);

                    if (intention != null) {
                        posTypeTV.setText(intention.getYP_TYPE());
                        addressTV.setText(intention.getAddress());
                        posTV.setText(intention.getSpecialtyName(false));
                        industryTV.setText(intention.getHangYeName(false));
                        // The raw monthly pay value is passed through NumberUtils.formatYuexin
                        // before display.
                        salaryTV.setText(NumberUtils.formatYuexin(intention.getYueXin()));
                        come_timeTV.setText(intention.getDaoGang());
                    }
                }
            });
        }

        // Each list card is hidden for a null or empty list; otherwise a fresh RecyclerView is
        // built for it.
        if (ListUtils.isEmpty(model.getWorkHistorys())) {
            mWorkExperienceCard.removeCustomView();
            mWorkExperienceCard.setVisibility(View.GONE);
        } else {
            mWorkExperienceCard.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = new RecyclerView(context);
            // Nested scrolling and overscroll are turned off so the inner list does not scroll by
            // itself inside the page.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);

            // The adapter receives the list directly, with 1 as its first argument, the same value
            // given to the other two list adapters.
            WorkAdapter adapter = new WorkAdapter(1, R.layout.resume_work_experience, model.getWorkHistorys());
            recyclerView.setAdapter(adapter);

            mWorkExperienceCard.addCustomView(recyclerView);
        }

        if (ListUtils.isEmpty(model.getEducations())) {
            mEduExperienceCard.removeCustomView();
            mEduExperienceCard.setVisibility(View.GONE);
        } else {
            mEduExperienceCard.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);

            EducationAdapter adapter = new EducationAdapter(1, R.layout.resume_educ_experience, model.getEducations());
            recyclerView.setAdapter(adapter);

            mEduExperienceCard.addCustomView(recyclerView);
        }

        if (ListUtils.isEmpty(model.getSchoolPractices())) {
            mSchoolShijianCard.setVisibility(View.GONE);
            mSchoolShijianCard.removeCustomView();
        } else {
            mSchoolShijianCard.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);

            // School practices reuse the work-experience row layout.
            SchoolPracticesAdapter adapter = new SchoolPracticesAdapter(1, R.layout.resume_work_experience, model.getSchoolPractices());
            recyclerView.setAdapter(adapter);

            mSchoolShijianCard.addCustomView(recyclerView);
        }

        // Self-evaluation is read from the intention, so a resume with no intention never shows
        // this card.
        if (model.getIntention() == null || TextUtils.isEmpty(model.getIntention().getSelfEvaluate())) {
            mEvaluateCard.removeCustomView();
            mEvaluateCard.setVisibility(View.GONE);
        } else {
            mEvaluateCard.setVisibility(View.VISIBLE);
            TextView textView = new TextView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The bottom margin of 16 is set directly on the layout params.
            params.bottomMargin = 16;
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColorStandard10));
            // getDimension returns pixels, so the size is passed to setTextSize in pixel units.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSizePrimary));
            // Adds no extra spacing and sets the line height to 1.2 times the font size.
            textView.setLineSpacing(0, 1.2f);
            textView.setText(model.getIntention().getSelfEvaluate());
            // AutoUtils.auto is applied after the size and text are set.
            AutoUtils.auto(textView);
            mEvaluateCard.addCustomView(textView, params);
        }

        if (TextUtils.isEmpty(model.getHighlights())) {
            mLiangdianCard.setVisibility(View.GONE);
            mLiangdianCard.removeCustomView();
        } else {
            mLiangdianCard.setVisibility(View.VISIBLE);
            TagFlowLayout flowLayout = new TagFlowLayout(context);
            // Highlights are split on commas, and each piece becomes a tag, so "a,b,c" gives three
            // tags.
            flowLayout.setAdapter(new TagLabelAdapter(StringUtils.splitToList(model.getHighlights(), ","), 0, 0, 4, 4));
            mLiangdianCard.addCustomView(flowLayout);
        }
    }

    @Override
    public void showError(NetError error) {
        // Only NoConnectError shows the network error view; every other type shows the generic
        // error view with the error's message.
        if (error.getType() == NetError.NoConnectError) {
            mXStateController.showNetErrorView();
        } else {
            mXStateController.showOtherErrorView(error.getMessage());
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_preview_resume;
    }
}
