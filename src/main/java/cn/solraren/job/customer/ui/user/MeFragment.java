/*
 * Shows the profile tab: login state, avatar, resume visibility, resume completion, and a set of
 * buttons that mostly require login. initData pads the header below the status bar and draws the
 * state from GApplication's login flag. onStartLazy then calls getUserInfo on getP() when the user
 * is logged in. showUserInfo fills in the resume details, and each LoginEvent redraws the login
 * state. A click either launches a screen or, when the user is logged out, shows a tip and opens
 * LoginActivity.
 */
package cn.solraren.job.customer.ui.user;

import am.widget.shapeimageview.ShapeImageView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.customer.ui.company.ShieldCompanyActivity;
import cn.solraren.job.customer.ui.position.CollectPositionActivity;
import cn.solraren.job.customer.ui.present.MePresent;
import cn.solraren.job.customer.ui.resume.PreviewResumeActivity;
import cn.solraren.job.customer.ui.resume.ResumeListActivity2;
import cn.solraren.job.library.kit.ImageUtils;
import cn.solraren.job.library.model.UserInfoModel;
import cn.solraren.job.library.ui.base.BaseFragment;
import cn.solraren.job.library.ui.base.FeedbackActivity;

import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.StatusBarUtil;

public class MeFragment extends BaseFragment<MePresent> {
    @BindView(R.id.top_ll)
    LinearLayout mTopLayout;
    @BindView(R.id.portrait)
    ShapeImageView mPortrait;
    @BindView(R.id.resume_name)
    TextView mResumeName;
    @BindView(R.id.login_register_btn)
    TextView mLoginRegisterBtn;
    @BindView(R.id.resume_state)
    TextView mResumeState;
    @BindView(R.id.resume_btn_ll)
    LinearLayout mResumeBtnLl;
    @BindView(R.id.resume_completion)
    TextView mResumeCompletion;
    @BindView(R.id.resume_info_ll)
    LinearLayout resumeInfoLl;

    public static MeFragment newInstance() {
        // The arguments are set to an empty bundle, so getArguments() returns that bundle instead
        // of null.
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding is the status bar height plus 80 px. For example, a 72 px status bar
        // gives 152 px, so the header starts below the status bar.
        mTopLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(context) + 80, 0, 0);
        showUserLoginState();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // Only logged-in users trigger getUserInfo; logged-out users keep the placeholder state
        // drawn by showUserLoginState.
        if (GApplication.getContext().isLoginSuccess()) {
            getP().getUserInfo();
        }
    }

    /**
     * The logged-in branch does not make mResumeState visible; showUserInfo does that. The
     * logged-out branch hides it as INVISIBLE, which keeps its layout space, and puts back the
     * default portrait.
     */
    private void showUserLoginState() {
        if (GApplication.getContext().isLoginSuccess()) {// user is login
            resumeInfoLl.setVisibility(View.VISIBLE);
            mLoginRegisterBtn.setVisibility(View.GONE);
            showPortrait(GApplication.getContext().getLoginInfo().getAvatar());
            mResumeBtnLl.setVisibility(View.VISIBLE);
        } else {
            mResumeState.setVisibility(View.INVISIBLE);
            showPortrait(null);
            resumeInfoLl.setVisibility(View.GONE);
            mLoginRegisterBtn.setVisibility(View.VISIBLE);
            mResumeBtnLl.setVisibility(View.GONE);
        }
    }

    public void showUserInfo(UserInfoModel userModel) {
        // The label shows 公开 (public) or 隐藏 (hidden), and selected is true only for the hidden
        // case, so styling can tell the two apart.
        if (userModel.isPublic()) {
            mResumeState.setVisibility(View.VISIBLE);
            mResumeState.setText("公开");
            mResumeState.setSelected(false);
        } else {
            mResumeState.setVisibility(View.VISIBLE);
            mResumeState.setText("隐藏");
            mResumeState.setSelected(true);
        }
        // integrityPercent() fills the resume_completion format string.
        mResumeCompletion.setText(getString(R.string.resume_completion, userModel.integrityPercent()));

        mResumeBtnLl.setVisibility(View.VISIBLE);
        mResumeName.setText(userModel.getName());
        showPortrait(userModel.getAvatar());
    }

    /**
     * A null or empty avatar falls back to the bundled img_profile drawable; otherwise ImageUtils
     * loads the given avatar into mPortrait.
     */
    public void showPortrait(String avatar) {

        if (TextUtils.isEmpty(avatar)) {
            mPortrait.setImageResource(R.drawable.img_profile);
        } else {
            ImageUtils.showAvatarPic(mPortrait, avatar);
        }
    }

    /**
     * Redraws the login state first, whatever the tag. Tags are ints compared with the ordinals of
     * LoginEvent.Event.
     */
    public void onEventMainThread(LoginEvent event) {

        showUserLoginState();

        if (event.getTag() == LoginEvent.Event.LOGIN_SUCCESS.ordinal()) {
            // 登录成功
        } else if (event.getTag() == LoginEvent.Event.LOGOUT_SUCCESS.ordinal()) {
            // 退出登录成功
        } else if (event.getTag() == LoginEvent.Event.AUTH_FAIL.ordinal()) {
            // 认证无效
        }
    }

    /**
     * One handler serves all eight ids and dispatches on view.getId().
     */
    @OnClick({R.id.login_register_btn, R.id.edit_resume, R.id.refresh_resume, R.id.preview_resume, R.id.collect_position, R.id.shield_company, R.id.feed_back, R.id.settings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_register_btn:
                LoginActivity.launch(getActivity());
                break;
            case R.id.edit_resume:
                // Edit resume has no login check here; it passes getP().isHasBaseInfo() to
                // ResumeListActivity2.
                ResumeListActivity2.launch(getActivity(), getP().isHasBaseInfo());
                break;
            // The break inside this block leaves the switch, so logged-out users skip both the
            // analytics event and updateResumeTime.
            case R.id.refresh_resume: {// 刷新简历
                if (!GApplication.getContext().isLoginSuccess()) {
                    showToast(R.string.login_tips);
                    LoginActivity.launch(getActivity());
                    break;
                }
                MobclickAgent.onEvent(context, "APPC110_refreshresume");
                getP().updateResumeTime();
            }
            break;
            case R.id.preview_resume:
                if (!GApplication.getContext().isLoginSuccess()) {
                    showToast(R.string.login_tips);
                    LoginActivity.launch(getActivity());
                    break;
                }
                // A default resume id of 0 or below shows the create_resume toast instead of
                // opening the preview.
                if (getP().getDefaultResumeId() <= 0) {
                    showCustomInfoToast(R.string.create_resume);
                    break;
                }
                PreviewResumeActivity.launch(getActivity(), getP().getDefaultResumeId());
                break;
            case R.id.collect_position:
                // Collect, shield and feedback use the same gate: launch the screen when logged
                // in, otherwise show the login_tips toast and open LoginActivity.
                if (GApplication.getContext().isLoginSuccess()) {
                    CollectPositionActivity.launch(getActivity());
                } else {
                    showToast(R.string.login_tips);
                    LoginActivity.launch(getActivity());
                }
                break;
            case R.id.shield_company:
                if (GApplication.getContext().isLoginSuccess()) {
                    ShieldCompanyActivity.launch(getActivity());
                } else {
                    showToast(R.string.login_tips);
                    LoginActivity.launch(getActivity());
                }
                break;
            case R.id.feed_back:
                if (GApplication.getContext().isLoginSuccess()) {
                    FeedbackActivity.launch(context, GApplication.getContext().getUserId_2(), 1);
                } else {
                    showToast(R.string.login_tips);
                    LoginActivity.launch(getActivity());
                }
                break;
            // Settings opens without a login check.
            case R.id.settings:
                CSetingActivity.launch(getActivity());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public MePresent newP() {
        return new MePresent();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    // ==============onResume/onPause====================
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // onPageStart here and onPageEnd in onPauseLazy form a pair keyed by the class name, so
        // the page time follows the lazy resume and pause of this tab.
        MobclickAgent.onPageStart(MeFragment.class.getName());
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd(MeFragment.class.getName());
    }
}
