/*
 * SMS-code login screen with a second step for setting a password. It has two panels: mLoginLl
 * holds the phone and code fields, and mSetPwdLl holds the new password; initData shows the first.
 * One TextWatcher covers all three inputs and re-checks whichever panel is on screen. sendCode
 * validates the phone, asks the presenter for a code and starts a 60-second countdown, and a
 * failed send cancels it. A successful code login switches to the password panel when the account
 * has no password, storing the LoginModel as the tag of mSetPwdBtn for setPwd to read; otherwise
 * it proceeds through handleLogin.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.LoginEvent;
import cn.solraren.job.customer.ui.present.ILoginPresent;
import cn.solraren.job.customer.ui.present.LoginCodePresent;
import cn.solraren.job.library.base.SmsCodeCount;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.ui.base.ToolBarActivityB;
import cn.solraren.job.library.utils.NumberUtils;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.StringUtils;

public class LoginCodeActivity extends ToolBarActivityB<LoginCodePresent> implements ILoginPresent.ILoginView<LoginCodePresent> {

    @BindView(R.id.phone_msg_input)
    TextView mPhoneMsgInput;
    @BindView(R.id.code_msg_input)
    TextView mCodeMsgInput;
    @BindView(R.id.set_msg_input)
    TextView mSetMsgInput;

    @BindView(R.id.login_ll)
    LinearLayout mLoginLl;
    @BindView(R.id.account_text)
    StateEditText mAccountText;
    @BindView(R.id.auth_code_text)
    StateEditText mAuthCodeText;
    @BindView(R.id.send_code_text)
    TextView mSendCodeText;
    @BindView(R.id.login_btn)
    StateTextBtn mLoginBtn;
    @BindView(R.id.pwd_login_btn)
    TextView mPwdLoginBtn;
    @BindView(R.id.auth_code_ll)
    LinearLayout mAuthCodeLayout;

    @BindView(R.id.set_pwd_ll)
    LinearLayout mSetPwdLl;
    @BindView(R.id.first_set_pwd_text)
    StateEditText mFirstSetPwdText;
    @BindView(R.id.set_pwd_btn)
    StateTextBtn mSetPwdBtn;

    /**
     * Created on the first send and reused after that, so it stays null until a code has been
     * requested.
     */
    SmsCodeCount sms;

    public static void launch(Activity activity, String phone) {
        // The phone extra is read back in initData; a null or empty value leaves the account field
        // as the layout has it.
        Router.newIntent(activity).to(LoginCodeActivity.class).putString("phone", phone).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(context);
        mLoginLl.setVisibility(View.VISIBLE);
        mSetPwdLl.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            mAccountText.setText(getIntent().getStringExtra("phone"));
        }
        mAccountText.setSelection(mAccountText.length());
        mAuthCodeText.setMode(1);
        mAccountText.addTextChangedListener(mTextWatcher);
        mAuthCodeText.addTextChangedListener(mTextWatcher);
        // The password field shares the watcher, which is why afterTextChanged decides by visible
        // panel which check to run.
        mFirstSetPwdText.addTextChangedListener(mTextWatcher);
        changLoginBtnState();
    }

    private void changLoginBtnState() {
        hideMsgInput(mPhoneMsgInput);
        hideMsgInput(mCodeMsgInput);
        // Clearing the selected state removes the code-error highlight that sendCodeSuccess and
        // loginFailure set.
        mAuthCodeLayout.setSelected(false);
        String phone = mAccountText.getText().toString();
        String code = mAuthCodeText.getText().toString();
        // The login button is enabled only when both the phone and the code are non-empty; the
        // password field plays no part here.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            mLoginBtn.setEnabled(false);
            mLoginBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_nor));
        } else {
            mLoginBtn.setEnabled(true);
            mLoginBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_sel));
        }
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    @OnClick({R.id.pwd_login_btn,
            R.id.login_btn,
            R.id.send_code_text,
            R.id.set_pwd_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code_text:
                sendCode();
                break;
            case R.id.pwd_login_btn:
                // onBackPressed is overridden to open LoginActivity, so this button returns to
                // password login.
                onBackPressed();
                break;
            case R.id.login_btn: {
                //登陆
                login();
            }
            break;
            case R.id.set_pwd_btn: {
                setPwd();
            }
            break;
        }
    }

    private void setPwd() {
        //第一次密码
        String firstPwd = mFirstSetPwdText.getText().toString();
        // When checkPwd rejects the password, the field is marked and a length hint is shown, and
        // no request is made.
        if (!NumberUtils.checkPwd(firstPwd)) {
            mFirstSetPwdText.setErrorState();
            showErrorMsgInput(mSetMsgInput, "密码长度为6到20位");
        } else {
            // The tag is set in loginSuccess before the set-password panel becomes visible, which
            // is the only way this button can be reached.
            LoginModel loginModel = (LoginModel) mSetPwdBtn.getTag();
            getP().setPassword(loginModel, firstPwd);
        }
    }

    private void sendCode() {
        String phone = mAccountText.getText().toString();
        // An empty phone and a badly formatted phone each mark the field and show their own
        // message under it, and no code is requested.
        if (TextUtils.isEmpty(phone)) {
            mAccountText.setErrorState();
            showErrorMsgInput(mPhoneMsgInput, "请输入手机号");
        } else if (!StringUtils.isPhone(phone)) {
            mAccountText.setErrorState();
            showErrorMsgInput(mPhoneMsgInput, "手机号码格式不正确");
        } else {
            // The send text is disabled before the request goes out so repeat taps cannot send
            // twice, and the countdown starts right away rather than waiting for the result.
            mSendCodeText.setEnabled(false);
            mAuthCodeLayout.setSelected(false);
            getP().getCode(phone, false, false);
            setTimer();
        }
    }

    @Override
    public void sendCodeSuccess(boolean success, String message) {
        // A successful send shows the message in normal style; a failed one shows it as an error,
        // stops the countdown, renames the send text "再次发送" and enables it again.
        if (success) {
            showNormalMsgInput(mCodeMsgInput, message);
        } else {
            showErrorMsgInput(mCodeMsgInput, message);
            mAuthCodeLayout.setSelected(true);
            // This null check covers a callback that arrives before any countdown instance exists.
            if (sms != null) sms.cancel();
            mSendCodeText.setText("再次发送");
            mSendCodeText.setEnabled(true);
        }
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
    public void loginOnStart() {
        // This is reused here for its side effects: it hides the phone and code messages and
        // clears the code highlight before the request runs.
        changLoginBtnState();
        mAccountText.setStandardState();
        mAuthCodeText.setStandardState();
        mLoginBtn.setLoadingState();
    }

    @Override
    public void loginSuccess(LoginModel loginModel) {
        mLoginBtn.setCompeteState();
        // An account with no password goes to the set-password step instead of finishing;
        // changSetPwdState runs on the current password text, so with an empty field the button
        // starts disabled.
        if (!loginModel.isHasPassword()) {
            mLoginLl.setVisibility(View.GONE);
            mSetPwdLl.setVisibility(View.VISIBLE);
            changSetPwdState();
            mSetPwdBtn.setTag(loginModel);
        } else {
            handleLogin(loginModel);
        }
    }

    /**
     * Both branches finish this screen: an incomplete profile goes to MiniResumeActivity, and
     * everything else goes to the presenter's handleLoginSuccess.
     */
    private void handleLogin(LoginModel loginModel) {
        if (!loginModel.isHasResume()||!loginModel.isPerfectBasInfo()) {
            MiniResumeActivity.launch(context, loginModel);
            finish();
        } else {
            getP().handleLoginSuccess(loginModel);
            finish();
        }
    }

    @Override
    public void loginFailure(NetError error) {
        // The error is routed by keywords in the message. Text containing 用户, 手机 or 邮箱 is shown
        // under the phone field, text with 验证码 under the code field, and anything else goes to the
        // base showError. Because the checks run in that order, a message containing both 手机 and
        // 验证码 lands under the phone field.
        if (error.getMessage().contains("用户") || error.getMessage().contains("手机") || error.getMessage().contains("邮箱")) {
            mAccountText.setErrorState();
            showErrorMsgInput(mPhoneMsgInput, error.getMessage());
        } else if (error.getMessage().contains("验证码")) {
            mAuthCodeLayout.setSelected(true);
            showErrorMsgInput(mCodeMsgInput, error.getMessage());
        } else {
            super.showError(error);
        }
        // The button is reset on every failure path so the user can retry.
        mLoginBtn.setNormalState();
    }

    /**
     * This counterpart to changLoginBtnState only requires the new password to be non-empty; the
     * length check happens later in setPwd.
     */
    private void changSetPwdState() {
        hideMsgInput(mSetMsgInput);
        String firstPwd = mFirstSetPwdText.getText().toString();
        if (TextUtils.isEmpty(firstPwd)) {
            mSetPwdBtn.setEnabled(false);
            mSetPwdBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_nor));
        } else {
            mSetPwdBtn.setEnabled(true);
            mSetPwdBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_sel));
        }
    }

    public void setPwdOnStart() {
        changSetPwdState();
        mFirstSetPwdText.setStandardState();
        // The reset happens in setPwdSuccess or setPwdFailure, which move the button out of this
        // loading state.
        mSetPwdBtn.setLoadingState();
    }

    public void setPwdSuccess(LoginModel loginModel) {
        mFirstSetPwdText.setNormalState();
        mSetPwdBtn.setCompeteState();
        handleLogin(loginModel);
    }

    public void setPwdFailure(NetError error) {
        // The server message is shown under the password field, and the button is reset so the
        // user can submit again.
        showErrorMsgInput(mSetMsgInput, error.getMessage());
        mFirstSetPwdText.setErrorState();
        mSetPwdBtn.setNormalState();
    }

    private void login() {
        String account = mAccountText.getText().toString();
        String code = mAuthCodeText.getText().toString();
        // Like password login, this relies on the enabled state of the button rather than checking
        // the inputs itself.
        getP().codeLogin(account, code);
    }


    public void onEventMainThread(LoginEvent eventModel) {
        if (eventModel.getTag() == LoginEvent.Event.LOGIN_SUCCESS.ordinal()) finish();   //登录成功
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    public LoginCodePresent newP() {
        return new LoginCodePresent();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only one panel is visible at a time, so just one of these checks runs; if neither
            // panel is shown, the edit changes nothing.
            if (mLoginLl.isShown()) {
                changLoginBtnState();
            } else if (mSetPwdLl.isShown()) {
                changSetPwdState();
            }
        }
    };

    private void setTimer() {
        if (sms == null) {
            // The arguments are 60000 ms in total and 1000 ms per tick, so the countdown has 60
            // one-second steps; later sends restart the same instance.
            sms = new SmsCodeCount(60 * 1000, 1000, this, mSendCodeText);
        }
        sms.start();
    }

    @Override
    public void onBackPressed() {
        // LoginActivity is launched before this screen is popped, so both back and the pwd-login
        // button return to password login.
        LoginActivity.launch(context);
        super.onBackPressed();
    }

    @Override
    public boolean navigationOnBackPressed() {
        return true;
    }

}
