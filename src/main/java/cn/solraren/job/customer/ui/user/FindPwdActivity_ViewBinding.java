/*
 * Binds views from a FindPwdActivity layout onto the activity's fields and forwards clicks on the
 * send-code text and the OK button to the activity's onViewClicked. The constructor looks up each
 * required view by id in source, casts it to the field's type, and keeps the two clickable views
 * in fields of its own. unbind undoes that work: it nulls every bound field, removes both click
 * listeners and clears target, so a second call fails instead of running again.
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

public class FindPwdActivity_ViewBinding<T extends FindPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the send-code view only so that unbind can detach its click listener later.
   */
  private View view2131689679;

  /**
   * Holds the OK button view for the same reason.
   */
  private View view2131689683;

  @UiThread
  public FindPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.account_text, "field 'mAccountText'", StateEditText.class);
    target.mAuthCodeText = Utils.findRequiredViewAsType(source, R.id.auth_code_text, "field 'mAuthCodeText'", StateEditText.class);
    // This single lookup serves both the field and the click binding, so the description string
    // names both of them; the view is cast to TextView only for the field.
    view = Utils.findRequiredView(source, R.id.send_code_text, "field 'mSendCodeText' and method 'onViewClicked'");
    target.mSendCodeText = Utils.castView(view, R.id.send_code_text, "field 'mSendCodeText'", TextView.class);
    view2131689679 = view;
    // The debouncing listener collapses rapid repeated taps before forwarding the clicked view to
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'mPwdText'", StateEditText.class);
    // The OK button is bound the same way as the send-code text, but it is cast to StateTextBtn.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mOkBtn' and method 'onViewClicked'");
    target.mOkBtn = Utils.castView(view, R.id.ok_btn, "field 'mOkBtn'", StateTextBtn.class);
    view2131689683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAuthCodeLl = Utils.findRequiredViewAsType(source, R.id.auth_code_ll, "field 'mAuthCodeLl'", LinearLayout.class);
    target.mAccountMsgInput = Utils.findRequiredViewAsType(source, R.id.account_msg_input, "field 'mAccountMsgInput'", TextView.class);
    target.mCodeMsgInput = Utils.findRequiredViewAsType(source, R.id.code_msg_input, "field 'mCodeMsgInput'", TextView.class);
    target.mNewMsgInput = Utils.findRequiredViewAsType(source, R.id.new_msg_input, "field 'mNewMsgInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a repeated call throws here rather than touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mAccountText = null;
    target.mAuthCodeText = null;
    target.mSendCodeText = null;
    target.mPwdText = null;
    target.mOkBtn = null;
    target.mAuthCodeLl = null;
    target.mAccountMsgInput = null;
    target.mCodeMsgInput = null;
    target.mNewMsgInput = null;

    // Removing the listeners drops the anonymous listeners' hold on target, since each one
    // captured it in the constructor.
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689683.setOnClickListener(null);
    view2131689683 = null;

    this.target = null;
  }
}
