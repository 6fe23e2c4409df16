/*
 * Hands debounced clicks on views bound by SetPayPwdActivity_ViewBinding to
 * SetPayPwdActivity.onClick. Clicks arriving too close together are dropped by Butter Knife's base
 * class.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPayPwdClickListener extends DebouncingOnClickListener {
    final SetPayPwdActivity_ViewBinding binding;
    final SetPayPwdActivity activity;

    SetPayPwdClickListener(SetPayPwdActivity_ViewBinding binding, SetPayPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded unchanged.
        activity.onClick(view);
    }
}
