/*
 * Debounced tap handler for LoginActivity. doClick forwards the view to the onClick that four
 * other login listeners share, so the action depends only on that view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginUserAgreementClick extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity target;

    LoginUserAgreementClick(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
        this.binding = binding;
        this.target = loginActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
