/*
 * Wires RegisterFragment's seven input and button fields to views of its layout, and sends clicks
 * on the verification, register and agreement views to its onClick. Each clickable view is kept in
 * a field so that unbind can remove its listener; unbind also nulls the fragment's fields and may
 * run only once.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View verifyTvView;

  private View registerTvView;

  private View agreementView;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsernameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", EditText.class);
    // verify_tv is bound both to a field and to the click method; findRequiredView throws when the
    // view is absent, and castView checks its type.
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyTv' and method 'onClick'");
    target.mVerifyTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
    verifyTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself after the previous one, then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "", EditText.class);
    target.mPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'mPwdAgainEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rigister_tv, "field 'mRegisterTv' and method 'onClick'");
    target.mRegisterTv = Utils.castView(view, R.id.rigister_tv, "field 'mRegisterTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement view gets only a click binding, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsernameEt = null;
    target.mPhoneEt = null;
    target.mVerifyEt = null;
    target.mVerifyTv = null;
    target.mPwdEt = null;
    target.mPwdAgainEt = null;
    target.mRegisterTv = null;

    // Removing the listeners means the views no longer call into the fragment after unbind.
    verifyTvView.setOnClickListener(null);
    verifyTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
