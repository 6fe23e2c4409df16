/*
 * Binds ChangePwdActivity's view fields to views under a given root and makes the reset and verify
 * views call the activity's onClick. The one-argument constructor uses the window's decor view as
 * that root. unbind clears every bound field and the two listeners, and it may only be called
 * once.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    private View viewResetPwdTv;

    private View viewVerifyTv;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // The decor view is the window's top view, so every view of the activity can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        // Lookups throw if a required id is missing or has the wrong type, naming the field in the
        // message.
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyTv' and method 'onClick'");
        target.mVerifyTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
        // Kept so unbind can remove this view's click listener.
        viewVerifyTv = view;
        view.setOnClickListener(new ChangePwdVerifyTvListener(this, target));
        target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
        target.mPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'mPwdAgainEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reset_pwd_tv, "field 'mResetPwdTv' and method 'onClick'");
        target.mResetPwdTv = Utils.castView(view, R.id.reset_pwd_tv, "field 'mResetPwdTv'", TextView.class);
        viewResetPwdTv = view;
        view.setOnClickListener(new ChangePwdResetPwdTvListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePwdActivity target = this.target;
        // A second call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneTv = null;
        target.mVerifyEt = null;
        target.mVerifyTv = null;
        target.mPwdEt = null;
        target.mPwdAgainEt = null;
        target.mResetPwdTv = null;

        // Detaching the listeners removes their references to the activity.
        viewVerifyTv.setOnClickListener(null);
        viewVerifyTv = null;
        viewResetPwdTv.setOnClickListener(null);
        viewResetPwdTv = null;
    }
}
