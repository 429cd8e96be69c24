/*
 * A login screen. It first requires storage permissions and finishes if they are denied. Once
 * permission is held, a kick-out flag from the Intent shows a notice; otherwise a stored login is
 * replayed through the presenter, skipping the form. Manual login validates the phone and
 * password, then calls LoginPresenter. onLoginSuccess opens the chat main screen and closes this
 * one. The form's last-used phone comes from the value the presenter saved earlier.
 */
package com.hr.oa.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hr.oa.IMApplication;
import com.hr.oa.R;
import com.hr.oa.im.activity.TTBaseActivity;
import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.model.LoginModel;
import com.hr.oa.net.NetError;
import com.hr.oa.present.LoginContract;
import com.hr.oa.present.LoginPresenter;
import com.hr.oa.utils.SPUtil;
import com.hr.oa.utils.VerifyUtil;
import com.lzy.okgo.OkGo;

public class TTLoginActivity extends TTBaseActivity implements LoginContract.View, View.OnClickListener {

     private EditText et_phone, et_pswd;
     private TextView tv_login;
     /**
      * The extra set by launch. When true, it stops automatic re-login and shows the kicked-out
      * dialog instead.
      */
     private static final String KEY_ISKICOUT = "isKicOut";

     static final String[] PERMISSIONS = new String[]{
             "android.permission.WRITE_EXTERNAL_STORAGE",
             "android.permission.READ_EXTERNAL_STORAGE"};

     private LoginPresenter mPresenter;

     /**
      * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context, such as the application
      * context.
      */
     public static void launch(Context context, boolean isKick) {
          Intent intent = new Intent(context, TTLoginActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra(KEY_ISKICOUT, isKick);
          context.startActivity(intent);
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // The layout is inflated into mRootView, a container supplied by TTBaseActivity, not set
          // with setContentView.
          LayoutInflater.from(this).inflate(R.layout.act_login, mRootView);
          mPresenter = new LoginPresenter(this);
          findIds();
          initViews();

          PermissionsUtil.TipInfo info=new PermissionsUtil.TipInfo("权限申请", "在设置-应用-"+ getString(R.string.app_name)+"-权限中开启存储空间权限，以正常使用应用功能", "取消", "去设置");
          // permissionOpen runs only after both storage permissions are held, either already
          // granted or granted through the request.
          if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
               permissionOpen();
          } else {
               PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                         permissionOpen();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                         showToast("用户拒绝了相关权限");
                         // Denial closes the screen, so the form can't be used without these
                         // permissions.
                         finish();
                    }
               }, PERMISSIONS, true, info);

          }
     }

     private void permissionOpen() {
          boolean iskick = getIntent().getBooleanExtra(KEY_ISKICOUT, false);
          if (iskick) {
               kicOutDialog();
          } else if (IMApplication.getContext().isUserLoginSuccess()) {
               mPresenter.handleLoginSuccess(IMApplication.getContext().getUserLoginInfo());
          }
     }

     public void findIds() {
          et_phone = (EditText) findViewById(R.id.et_phone);
          et_pswd = (EditText) findViewById(R.id.et_pswd);
          tv_login = (TextView) findViewById(R.id.tv_login);
     }

     public void initViews() {
          // Prefilled from the phone saved by handleLoginSuccess on the last successful login.
          String saveLastPhone = SPUtil.getString("SERVICE_LAST_PHONE");
          if (!TextUtils.isEmpty(saveLastPhone)) {
               et_phone.setText(saveLastPhone);
          }
          if (et_phone.getText().length() > 0) {
               // Moves the cursor to the end of the prefilled number.
               et_phone.setSelection(et_phone.getText().length());
          }

          tv_login.setOnClickListener(this);

          et_pswd.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                    // The login button is clickable only while the password field has text. The 99
                    // alpha prefix dims the white text in the disabled state.
                    if (et_pswd.getText().length() > 0) {
                         et_pswd.setSelection(et_pswd.getText().length());
                         tv_login.setTextColor(Color.parseColor("#FFFFFF"));
                         tv_login.setClickable(true);
                    } else {
                         tv_login.setTextColor(Color.parseColor("#99FFFFFF"));
                         tv_login.setClickable(false);
                    }
               }
          });
     }

     @Override
     public void onClick(View v) {
          switch (v.getId()) {
               case R.id.tv_login:
                    check();
                    break;
          }
     }

     /**
      * Both fields are trimmed. The phone format is checked before the password, and only the
      * first failing check shows a toast. The login type is always "Person".
      */
     private void check() {
          String phone = et_phone.getText().toString().trim();
          String pswd = et_pswd.getText().toString().trim();

          if (!VerifyUtil.isPhoneNO(phone)) {
               showToast("手机号格式不正确");
               return;
          }

          if (TextUtils.isEmpty(pswd)) {
               showToast("请输入密码");
               return;
          }
          mPresenter.login(phone, pswd,"Person");
     }

     @Override
     public void onLoginSuccess(LoginModel loginModel) {
          IMUIHelper.openChatMainActivity(this);
          finish();
     }

     @Override
     public void onLoginError(NetError error) {
          showToast(error.getMessage());
     }

     /**
      * This dialog only informs the user. Dismissing it leaves the login form showing.
      */
     private void kicOutDialog() {
          final Dialog dialog = new Dialog(this, R.style.DefaultDialog_Dim);
          dialog.setContentView(R.layout.tt_dialog_kicout);
          TextView tv = (TextView) dialog.findViewById(R.id.dialog_content);
          tv.setText(R.string.disconnect_kickout);
          dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                    dialog.dismiss();
               }
          });
          dialog.show();
     }

     @Override
     protected void onDestroy() {
          // Cancels the pending login request, which the presenter tagged with this activity as
          // its view.
          OkGo.getInstance().cancelTag(this);
          super.onDestroy();

     }

     @Override
     protected boolean touchHideInput() {
          // Returns true to the base class hook named touchHideInput.
          return true;
     }
}
