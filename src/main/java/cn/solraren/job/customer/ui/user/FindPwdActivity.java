/*
 * Resets a forgotten password using an account (phone or email), a verification code and a new
 * password. Text watchers re-check all three fields after each edit, clearing shown messages and
 * enabling OK only when none is empty. Sending a code validates the account, asks FindPwdPresent
 * for a code and starts a countdown on the send button. sendCodeSuccess, findOnStart, findSuccess
 * and showError update fields, messages and button state, and server error texts are routed to a
 * field by keywords.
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
import cn.solraren.job.customer.ui.present.FindPwdPresent;
import cn.solraren.job.library.base.SmsCodeCount;
import cn.solraren.job.library.ui.base.ToolBarActivityB;
import cn.solraren.job.library.utils.NumberUtils;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

import com.xl.library.kit.StatusBarUtil;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.StringUtils;

public class FindPwdActivity extends ToolBarActivityB<FindPwdPresent> {

    public static void launch(Activity activity, String phone) {
        Router.newIntent(activity)
                .to(FindPwdActivity.class)
                .putString("phone", phone)
                .launch();
    }

    @BindView(R.id.account_text)
    StateEditText mAccountText;

    @BindView(R.id.auth_code_text)
    StateEditText mAuthCodeText;

    @BindView(R.id.auth_code_ll)
    LinearLayout mAuthCodeLl;

    @BindView(R.id.pwd_text)
    StateEditText mPwdText;

    @BindView(R.id.ok_btn)
    StateTextBtn mOkBtn;

    @BindView(R.id.account_msg_input)
    TextView         mAccountMsgInput;

    @BindView(R.id.code_msg_input)
    TextView         mCodeMsgInput;

    @BindView(R.id.new_msg_input)
    TextView         mNewMsgInput;

    @BindView(R.id.send_code_text)
    TextView         mSendCodeText;

    /**
     * One watcher is shared by all three inputs; only the after-change hook does anything.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changOkBtnState();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(context);

        // A phone passed by the launching screen prefills the account field, and the cursor is
        // then moved to the end of whatever text is there.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            mAccountText.setText(getIntent().getStringExtra("phone"));
        }

        mAccountText.setSelection(mAccountText.length());
        mAuthCodeText.setMode(1);
        // Watchers are added after prefilling, and the button state is computed once so it already
        // matches the prefilled text.
        mAccountText.addTextChangedListener(mTextWatcher);
        mAuthCodeText.addTextChangedListener(mTextWatcher);
        mPwdText.addTextChangedListener(mTextWatcher);
        changOkBtnState();
    }

    /**
     * Runs on every edit, so any shown hint or error is cleared as soon as the user types.
     */
    private void changOkBtnState() {
        hideMsgInput(mAccountMsgInput);
        hideCodeMsgInput();
        hideMsgInput(mNewMsgInput);

        String phone = mAccountText.getText().toString();
        String authCode = mAuthCodeText.getText().toString();
        String pwd = mPwdText.getText().toString();
        // Only emptiness is checked here; the password format is checked when OK is tapped.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(authCode) || TextUtils.isEmpty(pwd)) {
            mOkBtn.setEnabled(false);
            mOkBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_nor));
        } else {
            mOkBtn.setEnabled(true);
            mOkBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_corners_sel));
        }
    }

    private void sendCode() {
        String account = mAccountText.getText().toString();
        // The account must be non-empty and match either phone or email format before a code is
        // requested; the first failing check decides the message.
        if (TextUtils.isEmpty(account)) {
            mAccountText.setErrorState();
            showErrorMsgInput(mAccountMsgInput, "请输入手机号或邮箱");
        } else if (!StringUtils.isPhone(account) && !StringUtils.isEmail(account)) {
            mAccountText.setErrorState();
            showErrorMsgInput(mAccountMsgInput, "手机号或邮箱格式不正确");
        } else {
            // The send button is disabled and the countdown started right after the request,
            // before its result arrives.
            mSendCodeText.setEnabled(false);
            hideCodeMsgInput();
            getP().getCode(account, true);
            setTimer();
        }
    }

    // 获取验证码结果回调
    public void sendCodeSuccess(boolean success, String msg) {
        // On failure the countdown is cancelled and the button relabelled and re-enabled, so the
        // user can request again at once.
        if (success) {
            showCodeMsgInput(msg);
        } else {
            showCodeErrorMsgInput(msg);
            if (sms != null) {
                sms.cancel();
            }
            mSendCodeText.setText("再次发送");
            mSendCodeText.setEnabled(true);
        }
    }

    SmsCodeCount sms;

    /**
     * One countdown is created lazily and reused; 60 * 1000 ms in total with 1000 ms ticks gives
     * 60 steps on the send button.
     */
    private void setTimer() {
        if (sms == null) {
            sms = new SmsCodeCount(60 * 1000, 1000, this, mSendCodeText);
        }
        sms.start();
    }

    // 开始找回密码
    public void findOnStart() {
        // Clears messages and field error states and puts the button into its loading state while
        // the reset runs.
        changOkBtnState();
        mAccountText.setStandardState();
        mPwdText.setStandardState();
        mOkBtn.setLoadingState();
    }

    // 找回密码结果回调
    public void findSuccess() {
        // On success the button shows its completed state, the login screen opens, a toast
        // confirms, and this screen finishes.
        mOkBtn.setCompeteState();
        LoginActivity.launch(context);
        showCustomInfoToast("重置密码成功");
        finish();
    }

    @Override
    public void showError(NetError error) {
        // Keywords are tested in this order, so a message containing both "手机" and "验证码" is shown
        // under the account field. A message matching none of them goes to the base handler.
        if (error.getMessage().contains("用户") || error.getMessage().contains("手机") || error.getMessage().contains("邮箱")) {
            mAccountText.setErrorState();
            showErrorMsgInput(mAccountMsgInput, error.getMessage());
        } else if (error.getMessage().contains("密码")) {
            mPwdText.setErrorState();
            showErrorMsgInput(mNewMsgInput, error.getMessage());
        } else if (error.getMessage().contains("验证码")) {
            showCodeErrorMsgInput(error.getMessage());
        }else {
            super.showError(error);
        }
        // The button leaves its loading state whichever branch handled the error.
        mOkBtn.setNormalState();
    }

    @Override
    protected boolean touchHideInput() {
        return true;
    }

    private void showCodeMsgInput(CharSequence msg) {
        showNormalMsgInput(mCodeMsgInput, msg);
        // The code row's selected state marks an error: hints and hiding clear it, and errors set
        // it.
        mAuthCodeLl.setSelected(false);
    }

    private void showCodeErrorMsgInput(CharSequence msg) {
        showErrorMsgInput(mCodeMsgInput, msg);
        mAuthCodeLl.setSelected(true);
    }

    private void hideCodeMsgInput() {
        hideMsgInput(mCodeMsgInput);
        mAuthCodeLl.setSelected(false);
    }

    @Override
    public FindPwdPresent newP() {
        return new FindPwdPresent();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.acitivity_find_pwd;
    }

    @OnClick({R.id.send_code_text, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code_text:
                sendCode();
                break;
            case R.id.ok_btn:
                String phone = mAccountText.getText().toString();
                String authCode = mAuthCodeText.getText().toString();
                String pwd = mPwdText.getText().toString();
                // The password format is checked locally before any request; the shown message
                // states a length of 6 to 20 characters.
                if (!NumberUtils.checkPwd(pwd)) {
                    mPwdText.setErrorState();
                    showErrorMsgInput(mNewMsgInput, "密码长度为6到20位");
                    return;
                }
                // Account, code and new password are sent to the presenter exactly as typed.
                getP().findPwd(phone, authCode, pwd);
                break;
            default:
                break;
        }
    }
}
