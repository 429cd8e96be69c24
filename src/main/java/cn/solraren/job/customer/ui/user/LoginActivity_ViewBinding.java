/*
 * Wires a LoginActivity to its layout: two StateEditText inputs, three TextViews and four
 * clickable views are looked up by id, stored on the target where it has a field, and each click
 * is forwarded to target.onViewClicked through a debouncing listener. unbind() must run after the
 * constructor and undoes both halves: it nulls the target's fields, detaches the listeners and
 * forgets the target.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

/**
 * Binds the login screen's fields and routes its four buttons to onViewClicked.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View loginBtnView;

  private View registerBtnView;

  private View forgetPwdView;

  private View codeLoginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException quoting its description string when the
    // id is missing from source or the view has the wrong class, so a layout change fails here at
    // bind time.
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.account_text, "field 'mAccountText'", StateEditText.class);
    target.mPwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'mPwdText'", StateEditText.class);
    // The login button is both a field and a click target, so one lookup as a plain View is cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", StateTextBtn.class);
    loginBtnView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAccMsgInput = Utils.findRequiredViewAsType(source, R.id.account_msg_input, "field 'mAccMsgInput'", TextView.class);
    target.mPwdMsgInput = Utils.findRequiredViewAsType(source, R.id.pwd_msg_input, "field 'mPwdMsgInput'", TextView.class);
    target.versionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login_btn, "method 'onViewClicked'");
    codeLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so only the first unbind() passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mAccountText = null;
    target.mPwdText = null;
    target.mLoginBtn = null;
    target.mAccMsgInput = null;
    target.mPwdMsgInput = null;
    target.versionTxt = null;

    // The anonymous listener holds the constructor's final target rather than this.target, so
    // without this call the view would keep the activity reachable.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    codeLoginBtnView.setOnClickListener(null);
    codeLoginBtnView = null;

    this.target = null;
  }
}
