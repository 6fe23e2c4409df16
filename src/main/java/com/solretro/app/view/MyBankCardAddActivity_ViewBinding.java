/*
 * Binds MyBankCardAddActivity's annotated fields to views found under a root view and attaches
 * click listeners to its two clickable views; unbind reverses both. The one-argument constructor
 * uses the activity window's decor view as the root. The binding keeps the activity and both
 * clickable views so that unbind can null the fields and detach the listeners. Unbind can succeed
 * only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;

public class MyBankCardAddActivity_ViewBinding implements Unbinder {
    private MyBankCardAddActivity activity;
    private View operateView;
    private View selectBankView;

    @UiThread
    public MyBankCardAddActivity_ViewBinding(MyBankCardAddActivity mybankcardaddactivity) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found from it.
        this(mybankcardaddactivity, mybankcardaddactivity.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardAddActivity_ViewBinding(final MyBankCardAddActivity mybankcardaddactivity, View view) {
        activity = mybankcardaddactivity;

        // Each required lookup throws, with the quoted field name in its message, when the id is
        // not found under the root.
        mybankcardaddactivity.mLogoIv = Utils.findRequiredViewAsType(view, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
        mybankcardaddactivity.mSelectBankTv = Utils.findRequiredViewAsType(view, R.id.select_bank_tv, "field 'mSelectBankTv'", TextView.class);
        mybankcardaddactivity.mNameEt = Utils.findRequiredViewAsType(view, R.id.name_et, "field 'mNameEt'", ClearableEditTextWithIcon.class);
        mybankcardaddactivity.mBankNumEt = Utils.findRequiredViewAsType(view, R.id.bank_num_et, "field 'mBankNumEt'", ClearableEditTextWithIcon.class);
        mybankcardaddactivity.mPhoneEt = Utils.findRequiredViewAsType(view, R.id.phone_et, "field 'mPhoneEt'", ClearableEditTextWithIcon.class);
        mybankcardaddactivity.mIdentifyNumEt = Utils.findRequiredViewAsType(view, R.id.identify_num_et, "field 'mIdentifyNumEt'", ClearableEditTextWithIcon.class);

        // operate_tv is both a field and a click target. It is found once as a plain View, kept
        // for unbind, and then cast for the field.
        operateView = Utils.findRequiredView(view, R.id.operate_tv, "field 'mOperateTv' and method 'onClick'");
        mybankcardaddactivity.mOperateTv = Utils.castView(operateView, R.id.operate_tv, "field 'mOperateTv'", TextView.class);
        operateView.setOnClickListener(new MyBankCardAddClickListener(this, mybankcardaddactivity));

        // select_bank_cl is only a click target. No field receives it, but it is kept so unbind
        // can remove its listener.
        selectBankView = Utils.findRequiredView(view, R.id.select_bank_cl, "method 'onClick'");
        selectBankView.setOnClickListener(new MyBankCardAddTapListener(this, mybankcardaddactivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBankCardAddActivity mybankcardaddactivity = this.activity;
        // A null activity means unbind has already run, so a second call throws instead of
        // clearing again.
        if (mybankcardaddactivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            mybankcardaddactivity.mLogoIv = null;
            mybankcardaddactivity.mSelectBankTv = null;
            mybankcardaddactivity.mNameEt = null;
            mybankcardaddactivity.mBankNumEt = null;
            mybankcardaddactivity.mPhoneEt = null;
            mybankcardaddactivity.mIdentifyNumEt = null;
            mybankcardaddactivity.mOperateTv = null;
            // Listeners are detached before the view references are dropped, so the views no
            // longer hold listeners that were built with the activity.
            this.operateView.setOnClickListener(null);
            this.operateView = null;
            this.selectBankView.setOnClickListener(null);
            this.selectBankView = null;
        }
    }
}
