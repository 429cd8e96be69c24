/*
 * Password login screen. initData prefills the account from the "user_account" preference, and
 * bindEvent attaches one TextWatcher to the account and password fields, so every edit re-runs
 * changLoginBtnState. Tapping login passes both strings to the presenter from getP(), which
 * reports back through loginOnStart, loginSuccess or loginFailure; these switch the login button
 * between its loading, complete and normal states. The screen also closes itself when a LoginEvent
 * tagged LOGIN_SUCCESS arrives on the event bus. The registration and send-code callbacks are
 * required by the shared view interface and do nothing here.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.customer.ui.present.ILoginPresent;
import cn.solraren.job.library.JobProjectConfig;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.ui.base.ToolBarActivityB;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.PackageUtils;
import com.xl.library.utils.PreferencesUtils;

public class LoginActivity extends ToolBarActivityB<ILoginPresent> implements ILoginPresent.ILoginView<ILoginPresent> {

    @BindView(R.id.account_text)
    StateEditText mAccountText;
    @BindView(R.id.pwd_text)
    StateEditText mPwdText;

    @BindView(R.id.login_btn)
    StateTextBtn mLoginBtn;
    @BindView(R.id.account_msg_input)
    TextView mAccMsgInput;
    @BindView(R.id.pwd_msg_input)
    TextView mPwdMsgInput;

    @BindView(R.id.version_txt)
    TextView versionTxt;

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(LoginActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(context);
        mToolbar.setNavigationIcon(R.drawable.ic_close_login);
        mAccountText.setText(PreferencesUtils.getString(context, "user_account"));
        // Puts the cursor after any prefilled account text; an empty preference gives length 0, so
        // the cursor sits at the start.
        mAccountText.setSelection(mAccountText.length());

        // The version name is shown only in debug builds, and the view otherwise keeps its layout
        // visibility.
        if (JobProjectConfig.DEBUG_MODE) {
            versionTxt.setText(PackageUtils.getAppVersionName(context));
            versionTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        mAccountText.addTextChangedListener(mTextWatcher);
        mPwdText.addTextChangedListener(mTextWatcher);
        // This runs once without an edit, so the button already matches the prefilled text; a
        // saved account with an empty password leaves it disabled.
        changLoginBtnState();
    }

    private void changLoginBtnState() {
        // Any edit clears both error messages, so a failure message disappears as soon as the user
        // starts correcting the input.
        hideMsgInput(mAccMsgInput);
        hideMsgInput(mPwdMsgInput);
        String phone = mAccountText.getText().toString();
        String pwd = mPwdText.getText().toString();
        // Both fields must be non-empty: account "13800000000" with password "" disables the
        // button and gives it the _nor background, and filling in the password switches it to
        // enabled with the _sel background.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            mLoginBtn.setEnabled(false);
            mLoginBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_nor));
        } else {
            mLoginBtn.setEnabled(true);
            mLoginBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_sel));
        }
    }

    @Override
    public void loginOnStart() {
        hideMsgInput(mAccMsgInput);
        hideMsgInput(mPwdMsgInput);
        // The failure callback must reset this loading state, or the button stays stuck in it.
        mLoginBtn.setLoadingState();
    }

    @Override
    public void loginSuccess(LoginModel model) {
        //友盟统计
        MobclickAgent.onProfileSignIn(model.getUserId() + "");
        mLoginBtn.setCompeteState();

        // If the account lacks a resume or its basic info is incomplete, the user goes to
        // MiniResumeActivity and the presenter's handleLoginSuccess is skipped; either way this
        // screen finishes.
        if (!model.isHasResume()||!model.isPerfectBasInfo()) {
            //如果没有简历，跳转到完善简历界面
            MiniResumeActivity.launch(context, model);
        } else {
            getP().handleLoginSuccess(model);
        }
        finish();
    }

    @Override
    public void loginFailure(NetError error) {
        // The button returns to its normal state so the user can try again after the toast.
        showCustomInfoToast(error.getMessage());
        mLoginBtn.setNormalState();
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @OnClick({R.id.register_btn,
            R.id.forget_pwd,
            R.id.login_btn,
            R.id.code_login_btn})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id; register_btn and forget_pwd use helper methods, while
        // code_login_btn launches LoginCodeActivity inline.
        switch (view.getId()) {
            case R.id.register_btn: {
                //注册
                register();
            }
            break;
            // The current account text is handed over so the code-login screen can prefill the
            // phone field, and a null text becomes "".
            case R.id.code_login_btn:
                //短信验证登陆
                LoginCodeActivity.launch(context, mAccountText.getText() == null ? "" : mAccountText.getText().toString());
                break;
            case R.id.forget_pwd: {
                //找回密码
                forget();
            }
            break;
            case R.id.login_btn: {
                //登陆
                login();
            }
            break;
        }
    }

    private void forget() {
        // The account text is passed on so the password-recovery screen can start from it, with a
        // null text sent as "".
        FindPwdActivity.launch(context, mAccountText.getText() == null ? "" : mAccountText.getText().toString());
    }

    private void register() {
        RegisterActivity.launch(context);
    }

    private void login() {
        //账号密码登陆
        String account = mAccountText.getText().toString();
        String pwd = mPwdText.getText().toString();
        // Nothing is validated here, because the disabled button already blocks empty fields;
        // format and credential errors come back through loginFailure.
        getP().login(account, pwd);
    }

    @Override
    public void sendCodeSuccess(boolean success, String message) {
        //不做处理
    }

    @Override
    public void registerOnStart() {
        //不做处理
    }

    @Override
    public void registerSuccess(String phone, String pwd, LoginModel model) {
        //不做处理
    }

    @Override
    public void registerFailure(NetError error) {
        //不做处理
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public ILoginPresent newP() {
        return new ILoginPresent();
    }

    /**
     * The tag is compared against the enum's ordinal, so this matches only when the event was
     * created with LOGIN_SUCCESS's position.
     */
    public void onEventMainThread(LoginEvent eventModel) {
        if (eventModel.getTag() == LoginEvent.Event.LOGIN_SUCCESS.ordinal()) finish();   //登录成功
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Only afterTextChanged does any work, so the button state is re-checked once the edit has
     * been applied.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            changLoginBtnState();
        }
    };

}
