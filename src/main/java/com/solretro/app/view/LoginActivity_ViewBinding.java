/*
 * Connects the login screen's views to LoginActivity and attaches their click listeners, then
 * undoes both in unbind. The constructor looks up each view by id under the source view. Views
 * that back a field are cast to that field's declared type. Every clickable view is also kept in a
 * field here, so that unbind can detach its listener. unbind clears target first, so it can run
 * only once after construction.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Clicked views are held here because left_iv, user_agreement_tv, wechat_iv and qq_iv have no
   * field on the activity, and unbind still has to remove their listeners.
   */
  private View verifyTvView;

  private View loginTvView;

  private View leftIvView;

  private View userAgreementTvView;

  private View wechatIvView;

  private View qqIvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", ClearableEditTextWithIcon.class);
    target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", ClearableEditTextWithIcon.class);
    // verify_tv is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyTv' and method 'onClick'");
    target.mVerifyTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
    verifyTvView = view;
    view.setOnClickListener(new LoginVerifyClick(this, target));
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new LoginClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    leftIvView = view;
    view.setOnClickListener(new LoginLeftClick(this, target));
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onClick'");
    userAgreementTvView = view;
    view.setOnClickListener(new LoginUserAgreementClick(this, target));
    view = Utils.findRequiredView(source, R.id.wechat_iv, "method 'onClick'");
    wechatIvView = view;
    view.setOnClickListener(new LoginWechatClick(this, target));
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'onClick'");
    qqIvView = view;
    view.setOnClickListener(new LoginQqClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call fails at the guard above.
    this.target = null;

    target.mPhoneEt = null;
    target.mVerifyEt = null;
    target.mVerifyTv = null;
    target.mLoginTv = null;

    // Each listener is detached as well as the reference dropped, so the views no longer hold
    // listeners built around this binding and the activity.
    verifyTvView.setOnClickListener(null);
    verifyTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    wechatIvView.setOnClickListener(null);
    wechatIvView = null;
    qqIvView.setOnClickListener(null);
    qqIvView = null;
  }
}
