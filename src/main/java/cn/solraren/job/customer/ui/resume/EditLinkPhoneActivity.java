/*
 * Lets the user change the contact phone in two steps: request an SMS code for the new number,
 * then submit the number and the code. Both steps go through EditLinkPhonePresent, which reports
 * back through sendCodeSuccess and modifySuccess. The get-code button is disabled while a request
 * is pending and during the countdown that follows a sent code, and the countdown is cancelled
 * when the screen is destroyed. The caller started this screen for a result and receives the new
 * number on success.
 */
package cn.solraren.job.customer.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.EditLinkPhonePresent;
import cn.solraren.job.library.base.SmsCodeCount;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.xl.library.utils.StringUtils;

/**
 * Changes the contact phone after an SMS code to the new number; returns the new number as
 * extra "phone".
 */
public class EditLinkPhoneActivity extends ToolBarActivity<EditLinkPhonePresent> {
    private EditText mPhone;
    private EditText mCode;
    private TextView mGetCode;
    /**
     * Null until the first code is sent; it is replaced by a new countdown on each later send.
     */
    private SmsCodeCount mCount;

    public static void launch(Activity activity, String phone, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EditLinkPhoneActivity.class).putExtra("phone", phone), requestCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_link_phone;
    }

    @Override
    public EditLinkPhonePresent newP() {
        return new EditLinkPhonePresent();
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_submit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.resume_link_phone_title);
        mPhone = (EditText) findViewById(R.id.phone);
        mCode = (EditText) findViewById(R.id.code);
        mGetCode = (TextView) findViewById(R.id.get_code);
        String old = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.old_phone)).setText(TextUtils.isEmpty(old) ? "" : "当前手机号：" + old);
        mGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = checkedPhone();
                if (phone != null) {
                    // Disabled before the request so that repeated taps cannot send several codes;
                    // sendCodeSuccess re-enables it on failure.
                    mGetCode.setEnabled(false);
                    getP().getCode(phone, false, false);
                }
            }
        });
    }

    /**
     * The typed number if it is one, else null after a toast.
     */
    private String checkedPhone() {
        // Trimmed first, so spaces around a number do not fail the format check.
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showCustomTransparentToast("请输入手机号");
            return null;
        }
        if (!StringUtils.isPhone(phone)) {
            showCustomTransparentToast("手机号码格式错误");
            return null;
        }
        return phone;
    }

    private void submit() {
        // Validated again on submit, because the text may have changed after the code was
        // requested.
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        String code = mCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showCustomTransparentToast("请输入验证码");
            return;
        }
        getP().modifyPhone(phone, GApplication.getContext().getUserId_2(), code);
    }

    public void sendCodeSuccess(boolean success, String msg) {
        if (success) {
            // The countdown takes over mGetCode. It is started with 60000 and 1000.
            mCount = new SmsCodeCount(60000, 1000, this, mGetCode);
            mCount.start();
            showCustomInfoToast(msg);
        } else {
            mGetCode.setEnabled(true);
            showCustomWarnToast(msg);
        }
    }

    /**
     * On success phoneOrMsg is the new number, else the error message.
     */
    public void modifySuccess(boolean success, String phoneOrMsg) {
        if (success) {
            // The same "phone" key that launch used for the old number carries the new one back to
            // the caller.
            setResult(RESULT_OK, new Intent().putExtra("phone", phoneOrMsg));
            finish();
        } else {
            showCustomWarnToast(phoneOrMsg);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        menu.findItem(R.id.action_submit).setTitle(R.string.finish);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating the button after the screen is gone.
        if (mCount != null) {
            mCount.cancel();
        }
        super.onDestroy();
    }
}
