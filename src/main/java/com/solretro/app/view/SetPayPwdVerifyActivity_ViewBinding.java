/*
 * Attaches SetPayPwdVerifyActivity's views, looked up from the window's decor view, and wires its
 * two buttons. send_tv, also stored as mSendTv, gets SetPayPwdVerifySendClick, and next_tv, kept
 * only inside this binding, gets SetPayPwdVerifyNextClick. unbind undoes both the field
 * assignments and the listeners, and fails if called a second time.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.MNPasswordEditText;

public class SetPayPwdVerifyActivity_ViewBinding implements Unbinder {
  private SetPayPwdVerifyActivity target;

  private View viewNextTv;

  private View viewSendTv;

  @UiThread
  public SetPayPwdVerifyActivity_ViewBinding(SetPayPwdVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdVerifyActivity_ViewBinding(final SetPayPwdVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.verify_code_tv, "field 'mVerifyCodeTv'", MNPasswordEditText.class);
    target.mVerifyFailTv = Utils.findRequiredViewAsType(source, R.id.verify_fail_tv, "field 'mVerifyFailTv'", TextView.class);
    // send_tv is found once as a View and then cast, because the same view both fills mSendTv and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'mSendTv' and method 'onClick'");
    target.mSendTv = Utils.castView(view, R.id.send_tv, "field 'mSendTv'", TextView.class);
    viewSendTv = view;
    view.setOnClickListener(new SetPayPwdVerifySendClick(this, target));
    // The local view variable is reused here; viewSendTv already holds the send view, so
    // overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    viewNextTv = view;
    view.setOnClickListener(new SetPayPwdVerifyNextClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdVerifyActivity target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipTv = null;
    target.mPhoneNumTv = null;
    target.mVerifyCodeTv = null;
    target.mVerifyFailTv = null;
    target.mSendTv = null;

    // Each listener is detached through the View reference saved at bind time; next_tv has no
    // field on the activity, so viewNextTv is the only way to reach it.
    viewSendTv.setOnClickListener(null);
    viewSendTv = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
  }
}
