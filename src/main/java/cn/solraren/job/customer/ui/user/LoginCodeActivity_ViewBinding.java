/*
 * Binds the login-by-code screen's views into a LoginCodeActivity's fields and sends clicks on
 * four of them to target.onViewClicked. The constructor looks up each view in source by id; Butter
 * Knife's Utils throws if a required view is missing or has the wrong type. The four clickable
 * views are also kept in private fields so that unbind can detach their listeners after the
 * target's fields are cleared. Call unbind at most once: a second call finds target null and
 * throws.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

public class LoginCodeActivity_ViewBinding<T extends LoginCodeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the binding as
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener, because the matching target field is nulled
   * before the listeners are detached.
   */
  private View sendCodeView;

  private View loginBtnView;

  private View pwdLoginBtnView;

  private View setPwdBtnView;

  /**
   * Every lookup below is required, so a layout that lacks any of these ids fails while binding
   * rather than on first use.
   */
  @UiThread
  public LoginCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.account_text, "field 'mAccountText'", StateEditText.class);
    target.mAuthCodeLayout = Utils.findRequiredViewAsType(source, R.id.auth_code_ll, "field 'mAuthCodeLayout'", LinearLayout.class);
    target.mAuthCodeText = Utils.findRequiredViewAsType(source, R.id.auth_code_text, "field 'mAuthCodeText'", StateEditText.class);
    // One local is reused for each clickable view: find it, cast it into the target field, save it
    // for unbind, then attach the debounced listener.
    View view;
    view = Utils.findRequiredView(source, R.id.send_code_text, "field 'mSendCodeText' and method 'onViewClicked'");
    target.mSendCodeText = Utils.castView(view, R.id.send_code_text, "field 'mSendCodeText'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", StateTextBtn.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_btn, "field 'mPwdLoginBtn' and method 'onViewClicked'");
    target.mPwdLoginBtn = Utils.castView(view, R.id.pwd_login_btn, "field 'mPwdLoginBtn'", TextView.class);
    pwdLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneMsgInput = Utils.findRequiredViewAsType(source, R.id.phone_msg_input, "field 'mPhoneMsgInput'", TextView.class);
    target.mCodeMsgInput = Utils.findRequiredViewAsType(source, R.id.code_msg_input, "field 'mCodeMsgInput'", TextView.class);
    target.mFirstSetPwdText = Utils.findRequiredViewAsType(source, R.id.first_set_pwd_text, "field 'mFirstSetPwdText'", StateEditText.class);
    target.mSetMsgInput = Utils.findRequiredViewAsType(source, R.id.set_msg_input, "field 'mSetMsgInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_pwd_btn, "field 'mSetPwdBtn' and method 'onViewClicked'");
    target.mSetPwdBtn = Utils.castView(view, R.id.set_pwd_btn, "field 'mSetPwdBtn'", StateTextBtn.class);
    setPwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSetPwdLl = Utils.findRequiredViewAsType(source, R.id.set_pwd_ll, "field 'mSetPwdLl'", LinearLayout.class);
    target.mLoginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'mLoginLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled private view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountText = null;
    target.mAuthCodeLayout = null;
    target.mAuthCodeText = null;
    target.mSendCodeText = null;
    target.mLoginBtn = null;
    target.mPwdLoginBtn = null;
    target.mPhoneMsgInput = null;
    target.mCodeMsgInput = null;
    target.mFirstSetPwdText = null;
    target.mSetMsgInput = null;
    target.mSetPwdBtn = null;
    target.mSetPwdLl = null;
    target.mLoginLl = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    pwdLoginBtnView.setOnClickListener(null);
    pwdLoginBtnView = null;
    setPwdBtnView.setOnClickListener(null);
    setPwdBtnView = null;

    this.target = null;
  }
}
