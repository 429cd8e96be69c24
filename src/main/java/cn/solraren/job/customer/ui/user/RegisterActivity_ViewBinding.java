/*
 * Binds RegisterActivity's annotated fields to views found under the given layout root and sends
 * clicks on the four ids named in onViewClicked's annotation to that method. The constructor runs
 * on the UI thread after the layout exists, because every lookup is required. unbind undoes the
 * binding by nulling the target's fields and detaching the listeners, and it can succeed only
 * once.
 */
package cn.solraren.job.customer.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.view.StateEditText;
import cn.solraren.job.library.view.StateTextBtn;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view2131689679;

  private View view2131689857;

  private View view2131689786;

  private View view2131689784;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.account_text, "field 'mAccountText'", StateEditText.class);
    target.mAuthCodeText = Utils.findRequiredViewAsType(source, R.id.auth_code_text, "field 'mAuthCodeText'", StateEditText.class);
    // This view is both a bound field and a click source, so it is found once, cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.send_code_text, "field 'mSendCodeText' and method 'onViewClicked'");
    target.mSendCodeText = Utils.castView(view, R.id.send_code_text, "field 'mSendCodeText'", TextView.class);
    view2131689679 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked,
    // which keeps sendCode and the register call from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'mPwdText'", StateEditText.class);
    target.mAgreementCheckbox = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox, "field 'mAgreementCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement_text, "field 'mAgreementText' and method 'onViewClicked'");
    target.mAgreementText = Utils.castView(view, R.id.agreement_text, "field 'mAgreementText'", TextView.class);
    view2131689857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onViewClicked'");
    target.mRegisterBtn = Utils.castView(view, R.id.register_btn, "field 'mRegisterBtn'", StateTextBtn.class);
    view2131689786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAccountMsgInput = Utils.findRequiredViewAsType(source, R.id.account_msg_input, "field 'mAccountMsgInput'", TextView.class);
    target.mCodeMsgInput = Utils.findRequiredViewAsType(source, R.id.code_msg_input, "field 'mCodeMsgInput'", TextView.class);
    target.mAuthCodeLayout = Utils.findRequiredViewAsType(source, R.id.auth_code_ll, "field 'mAuthCodeLayout'", LinearLayout.class);
    target.mPwdMsgInput = Utils.findRequiredViewAsType(source, R.id.pwd_msg_input, "field 'mPwdMsgInput'", TextView.class);
    // login_btn has no field and is looked up only so its click listener can be attached.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    view2131689784 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mAccountText = null;
    target.mAuthCodeText = null;
    target.mSendCodeText = null;
    target.mPwdText = null;
    target.mAgreementCheckbox = null;
    target.mAgreementText = null;
    target.mRegisterBtn = null;
    target.mAccountMsgInput = null;
    target.mCodeMsgInput = null;
    target.mAuthCodeLayout = null;
    target.mPwdMsgInput = null;

    // Detaching the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689857.setOnClickListener(null);
    view2131689857 = null;
    view2131689786.setOnClickListener(null);
    view2131689786 = null;
    view2131689784.setOnClickListener(null);
    view2131689784 = null;

    // Clearing target last marks this binding as spent, so a later unbind is rejected.
    this.target = null;
  }
}
