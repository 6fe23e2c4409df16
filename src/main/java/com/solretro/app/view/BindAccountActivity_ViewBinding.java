/*
 * Connects BindAccountActivity's two input fields and two text views to its layout, and registers
 * click listeners on the verify, bind and user agreement views; unbind undoes both. unbind
 * succeeds only once, since it clears target and a second call throws. The three view fields keep
 * the clickable views so their listeners can be removed later.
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

/**
 *     绑定界面
 */

public class BindAccountActivity_ViewBinding implements Unbinder {
    private BindAccountActivity target;

    private View viewBind;
    private View viewVerify;
    private View viewUserAgreement;

    @UiThread
    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        // Searches from the window's decor view, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not the expected type.
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", ClearableEditTextWithIcon.class);
        target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", ClearableEditTextWithIcon.class);
        view = Utils.findRequiredView(source, R.id.verify_tv, "field 'mVerifyTv' and method 'onClick'");
        target.mVerifyTv = Utils.castView(view, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
        viewVerify = view;
        view.setOnClickListener(new BindAccountVerifyClick(this,target));

        view = Utils.findRequiredView(source, R.id.bind_tv, "field 'mBindTv' and method 'onClick'");
        target.mBindTv = Utils.castView(view, R.id.bind_tv, "field 'mBindTv'", TextView.class);
        viewBind = view;
        view.setOnClickListener(new BindAccountBindClick(this,target));

        // The user agreement view gets a listener but no field.
        view = Utils.findRequiredView(source, R.id.user_agreement_tv, "method 'onClick'");
        viewUserAgreement = view;
        view.setOnClickListener(new BindAccountUserAgreementClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAccountActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhoneEt = null;
        target.mVerifyEt = null;
        target.mVerifyTv = null;
        target.mBindTv = null;

        // Listeners are detached before the references are dropped; they were built with this
        // binding and the activity.
        viewVerify.setOnClickListener(null);
        viewVerify = null;
        viewBind.setOnClickListener(null);
        viewBind = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
    }
}
