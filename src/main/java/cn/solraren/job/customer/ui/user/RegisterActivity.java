/*
 * Drives a phone-number registration screen. Edits to the three text fields and toggles of the
 * agreement checkbox gate the register button. The send-code action checks the phone, asks the
 * presenter for an SMS code and starts a 60-second countdown. A register click checks the password
 * before handing all three values to the presenter. The presenter answers through the ILoginView
 * callbacks, which route server messages to the inline hint under the matching field, and
 * registerSuccess either passes the result to the presenter or opens MiniResumeActivity before
 * closing the screen.
 */
package cn.solraren.job.customer.ui.user;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.ILoginPresent;
import cn.solraren.job.library.base.SmsCodeCount;
import cn.solraren.job.library.model.LoginModel;
import cn.solraren.job.library.ui.base.AgreementActivity;
import cn.solraren.job.library.ui.base.ToolBarActivityB;
import cn.solraren.job.library.utils.NumberUtils;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

import com.umeng.analytics.MobclickAgent;
import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.StringUtils;

public class RegisterActivity extends ToolBarActivityB<ILoginPresent> implements ILoginPresent.ILoginView<ILoginPresent> {

    @BindView(R.id.account_text)
    StateEditText mAccountText;
    @BindView(R.id.auth_code_text)
    StateEditText mAuthCodeText;
    @BindView(R.id.send_code_text)
    TextView mSendCodeText;
    @BindView(R.id.pwd_text)
    StateEditText mPwdText;
    @BindView(R.id.agreement_checkbox)
    CheckBox mAgreementCheckbox;
    @BindView(R.id.agreement_text)
    TextView mAgreementText;
    @BindView(R.id.register_btn)
    StateTextBtn mRegisterBtn;
    @BindView(R.id.account_msg_input)
    TextView mAccountMsgInput;
    @BindView(R.id.code_msg_input)
    TextView mCodeMsgInput;
    @BindView(R.id.auth_code_ll)
    LinearLayout mAuthCodeLayout;
    @BindView(R.id.pwd_msg_input)
    TextView mPwdMsgInput;

    /**
     * Countdown for the send-code button. setTimer creates it on the first send and reuses it for
     * later sends; sendCodeSuccess cancels it when the request fails.
     */
    SmsCodeCount sms;

    /**
     * Shared by all three input fields, and only afterTextChanged acts, so the button state and
     * hints are recomputed once each edit is in the field's text.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            changRegisterBtnState();
        }
    };


    public static void launch(Activity activity) {
        Router.newIntent(activity).to(RegisterActivity.class).launch();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(context);
        mAgreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mAgreementText.getPaint().setAntiAlias(true);//抗锯齿
        mAuthCodeText.setMode(1);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        mAgreementCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changRegisterBtnState();
            }
        });
        mAccountText.addTextChangedListener(mTextWatcher);
        mAuthCodeText.addTextChangedListener(mTextWatcher);

        mPwdText.addTextChangedListener(mTextWatcher);
        // Run once here so the button matches the fields' starting contents before any listener
        // has fired.
        changRegisterBtnState();
    }


    @Override
    protected boolean touchHideInput() {
        return true;
    }

    /**
     * Enables the button only when phone, code and password are all non-empty and the agreement is
     * checked; formats are checked elsewhere, in sendCode and the register click. It clears the
     * three hints and the code-row selection first, so any error shown earlier disappears as soon
     * as the user edits a field or toggles the checkbox.
     */
    private void changRegisterBtnState() {
        hideMsgInput(mAccountMsgInput);
        hideMsgInput(mCodeMsgInput);
        hideMsgInput(mPwdMsgInput);
        mAuthCodeLayout.setSelected(false);
        String phone = mAccountText.getText().toString();
        String authCode = mAuthCodeText.getText().toString();
        String pwd = mPwdText.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(authCode) &&
                !TextUtils.isEmpty(pwd) && mAgreementCheckbox.isChecked()) {
            mRegisterBtn.setEnabled(true);
            mRegisterBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_sel));
        } else {
            mRegisterBtn.setEnabled(false);
            mRegisterBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_nor));
        }
    }

    /**
     * An empty or malformed phone stops here with an inline error and no request. Otherwise the
     * send button is disabled, the code is requested and the countdown starts without waiting for
     * the reply.
     */
    private void sendCode() {
        String phone = mAccountText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mAccountText.setErrorState();
            showErrorMsgInput(mAccountMsgInput, "请输入手机号");
        } else if (!StringUtils.isPhone(phone)) {
            mAccountText.setErrorState();
            showErrorMsgInput(mAccountMsgInput, "手机号格式不正确");
        } else {
            mSendCodeText.setEnabled(false);
            mAuthCodeLayout.setSelected(false);
            getP().getCode(phone, false, true);
            setTimer();
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public ILoginPresent newP() {
        return new ILoginPresent();
    }

    @Override
    public void loginOnStart() {

    }

    @Override
    public void loginSuccess(LoginModel model) {

    }

    @Override
    public void loginFailure(NetError error) {

    }

    /**
     * On success the countdown keeps running and the message is shown as a normal hint. On failure
     * the countdown is cancelled and the button is re-enabled with retry text, so the user can ask
     * again at once.
     */
    @Override
    public void sendCodeSuccess(boolean isSuccess, String message) {
        if (isSuccess){
            showNormalMsgInput(mCodeMsgInput,message);
        }else {
            showErrorMsgInput(mCodeMsgInput,message);
            mAuthCodeLayout.setSelected(true);
            // sms stays null until setTimer has run at least once.
            if (sms!=null){
                sms.cancel();
            }
            mSendCodeText.setText("再次发送");
            mSendCodeText.setEnabled(true);
        }
    }

    @Override
    public void registerOnStart() {
        // Recomputing the button state also clears old hints. The fields then get their standard
        // look before the button switches to loading.
        changRegisterBtnState();
        mAccountText.setStandardState();
        mAuthCodeText.setStandardState();
        mPwdText.setStandardState();
        mRegisterBtn.setLoadingState();
    }

    @Override
    public void registerSuccess(String phone, String pwd, LoginModel model) {
        MobclickAgent.onEvent(context,"APPC110_register");
        mRegisterBtn.setCompeteState();
        // Only a user who already has a resume and completed basic info is logged in through the
        // presenter; anyone else goes to MiniResumeActivity with the model. Either way this screen
        // finishes.
        if (model.isHasResume()&&model.isPerfectBasInfo()){
            getP().handleLoginSuccess(model);
        } else {
            MiniResumeActivity.launch(context,model);
        }
        finish();
    }

    @Override
    public void registerFailure(NetError error) {
        // Sends the server message to a field by keywords in its text, checked in this order:
        // user, phone or email go to the account field, then password, then verification code. A
        // message naming both a phone and a code therefore lands on the account field. Anything
        // else goes to the base error display, and the button returns to normal so the user can
        // retry.
        if (error.getMessage().contains("用户")||error.getMessage().contains("手机")||error.getMessage().contains("邮箱")){
            mAccountText.setErrorState();
            showErrorMsgInput(mAccountMsgInput,error.getMessage());
        }else if (error.getMessage().contains("密码")){
            mPwdText.setErrorState();
            showErrorMsgInput(mPwdMsgInput,error.getMessage());
        }
        else if (error.getMessage().contains("验证码")){
            mAuthCodeLayout.setSelected(true);
            showErrorMsgInput(mCodeMsgInput,error.getMessage());
        }else {
            super.showError(error);
        }
        mRegisterBtn.setNormalState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking started here is ended in onPause, so each visit is recorded as one page
        // session.
        MobclickAgent.onPageStart(RegisterActivity.class.getName());
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(RegisterActivity.class.getName());
        MobclickAgent.onPause(context);
    }

    @OnClick({R.id.send_code_text, R.id.login_btn, R.id.register_btn,R.id.agreement_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code_text:
                sendCode();
                break;

            case R.id.login_btn:
                // Finishing after launching login keeps the two screens from stacking.
                LoginActivity.launch(this);
                finish();
                break;

            case R.id.register_btn:
                // The button is only enabled when all three values are non-empty. Here only
                // NumberUtils.checkPwd is applied, and a failing password returns before the
                // presenter is called.
                String phone = mAccountText.getText().toString();
                String authCode = mAuthCodeText.getText().toString();
                String pwd = mPwdText.getText().toString();
                if (!NumberUtils.checkPwd(pwd)){
                    mPwdText.setErrorState();
                    showErrorMsgInput(mPwdMsgInput,"密码长度为6到20位");
                    return;
                }
                getP().personalRegister(phone,authCode,pwd);
                break;
            case R.id.agreement_text:
                AgreementActivity.launch(context,"http://agreement.example/#/Agreement?isShare=true");
                break;
        }
    }


    /**
     * Builds the countdown once with 60000 ms in 1000 ms steps (60 ticks), bound to the send-code
     * text view. Each later send restarts the same instance.
     */
    private void setTimer() {
        ////开始计时
        if (sms == null) {
            sms = new SmsCodeCount(60000, 1000, RegisterActivity.this, mSendCodeText);
        }
        sms.start();
    }

}
