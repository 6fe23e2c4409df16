/*
 * Connects the login layout to LoginFragment. The constructor looks up every required view by id,
 * casts it into the fragment's fields, and gives each clickable view a debouncing listener that
 * forwards to LoginFragment.onClick. Clickable views with no matching field are kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears the fragment's
 * fields and the listeners, and calling it twice throws.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.util.glide.RadiusImageView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LoginFragment target;

  /**
   * Each of these click views is kept only so unbind can remove its listener, since most have no
   * field on the fragment.
   */
  private View loginTvView;

  private View fastLoginTvView;

  private View userAgreementTvView;

  private View forgetPwdTvView;

  private View switchAccountTvView;

  private View fastUserAgreementTvView;

  private View fastForgetPwdTvView;

  private View wechatIvView;

  private View qqIvView;

  private View alipayIvView;

  private View fastWechatIvView;

  private View fastQqIvView;

  private View fastAlipayIvView;

  /**
   * Every lookup is required: a missing id fails with the quoted description, which names the
   * field or method that needed it.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mLoginCl = Utils.findRequiredViewAsType(source, R.id.login_cl, "field 'mLoginCl'", ConstraintLayout.class);
    target.mFastLoginNsv = Utils.findRequiredViewAsType(source, R.id.fast_login_nsv, "field 'mFastLoginNsv'", NestedScrollView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    loginTvView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables, so a
    // double tap does not call login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", RadiusImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'mUserNameTv'", TextView.class);
    target.mFastPwdEt = Utils.findRequiredViewAsType(source, R.id.fast_pwd_et, "field 'mFastPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fast_login_tv, "field 'mFastLoginTv' and method 'onClick'");
    target.mFastLoginTv = Utils.castView(view, R.id.fast_login_tv, "field 'mFastLoginTv'", TextView.class);
    fastLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: nothing is assigned to the fragment, only the listener is installed.
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onClick'");
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "method 'onClick'");
    forgetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_account_tv, "method 'onClick'");
    switchAccountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_user_agreement_tv, "method 'onClick'");
    fastUserAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_forget_pwd_tv, "method 'onClick'");
    fastForgetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "method 'onClick'");
    wechatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "method 'onClick'");
    qqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Alipay icons are bound to onClick in the same way as the other social icons.
    view = Utils.findRequiredView(source, R.id.alipay_iv, "method 'onClick'");
    alipayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_wechat_iv, "method 'onClick'");
    fastWechatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_qq_iv, "method 'onClick'");
    fastQqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_alipay_iv, "method 'onClick'");
    fastAlipayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this implementation; a second call finds target null
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a nested or repeated call fails instead of clearing twice.
    this.target = null;

    // Nulling these lets the fragment drop its views when its view hierarchy goes away.
    target.mLoginCl = null;
    target.mFastLoginNsv = null;
    target.mPhoneEt = null;
    target.mPwdEt = null;
    target.mLoginTv = null;
    target.mAvatarIv = null;
    target.mUserNameTv = null;
    target.mFastPwdEt = null;
    target.mFastLoginTv = null;

    // Removing each listener breaks the reference from the view back to the fragment before the
    // view reference itself is dropped.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    fastLoginTvView.setOnClickListener(null);
    fastLoginTvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    forgetPwdTvView.setOnClickListener(null);
    forgetPwdTvView = null;
    switchAccountTvView.setOnClickListener(null);
    switchAccountTvView = null;
    fastUserAgreementTvView.setOnClickListener(null);
    fastUserAgreementTvView = null;
    fastForgetPwdTvView.setOnClickListener(null);
    fastForgetPwdTvView = null;
    wechatIvView.setOnClickListener(null);
    wechatIvView = null;
    qqIvView.setOnClickListener(null);
    qqIvView = null;
    alipayIvView.setOnClickListener(null);
    alipayIvView = null;
    fastWechatIvView.setOnClickListener(null);
    fastWechatIvView = null;
    fastQqIvView.setOnClickListener(null);
    fastQqIvView = null;
    fastAlipayIvView.setOnClickListener(null);
    fastAlipayIvView = null;
  }
}
