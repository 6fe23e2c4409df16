/*
 * Binds ForgetPwdActivity's five layout views to its fields and routes clicks on the code and
 * reset buttons to its onClick, in the ButterKnife Unbinder style. The constructor keeps both
 * clickable views so unbind can detach their debouncing listeners. unbind nulls every bound field
 * and is usable once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;
  /**
   * These are kept so unbind can remove the listeners without going through the target's fields.
   */
  private View verifyView;
  private View resetPwdView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;
    // Throws with the quoted field name if the id is absent or the view is not an EditText.
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyTv' and method 'onClick'");
    target.mVerifyTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
    this.verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_pwd_tv, "field 'mResetPwdTv' and method 'onClick'");
    target.mResetPwdTv = Utils.castView(view, R.id.reset_pwd_tv, "field 'mResetPwdTv'", TextView.class);
    this.resetPwdView = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws here, before anything is changed.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mPhoneEt = null;
    target.mVerifyEt = null;
    target.mVerifyTv = null;
    target.mPwdEt = null;
    target.mResetPwdTv = null;
    // Each listener is cleared before its reference is dropped, so the view stops holding the
    // listener that captures the activity.
    this.verifyView.setOnClickListener(null);
    this.verifyView = null;
    this.resetPwdView.setOnClickListener(null);
    this.resetPwdView = null;
  }
}
