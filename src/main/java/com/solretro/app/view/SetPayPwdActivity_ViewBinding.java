/*
 * Binds SetPayPwdActivity's two password fields, its set button and its error label, looking them
 * up from the window's decor view, and routes set_tv clicks through SetPayPwdClickListener. unbind
 * clears all four fields and the click listener, and may run only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View viewSetTv;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPayPwdEt = Utils.findRequiredViewAsType(source, R.id.pay_pwd_et, "field 'mPayPwdEt'", EditText.class);
    target.mPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'mPwdAgainEt'", EditText.class);
    // set_tv is looked up once as a plain View and then cast, so one lookup fills the mSetTv field
    // and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.set_tv, "field 'mSetTv' and method 'onClick'");
    target.mSetTv = Utils.castView(view, R.id.set_tv, "field 'mSetTv'", TextView.class);
    viewSetTv = view;
    view.setOnClickListener(new SetPayPwdClickListener(this, target));
    target.mPwdErrorTv = Utils.findRequiredViewAsType(source, R.id.pwd_error_tv, "field 'mPwdErrorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayPwdEt = null;
    target.mPwdAgainEt = null;
    target.mSetTv = null;
    target.mPwdErrorTv = null;

    // viewSetTv is the same view that mSetTv held, so its listener is detached here even though
    // the field was cleared above.
    viewSetTv.setOnClickListener(null);
    viewSetTv = null;
  }
}
