/*
 * Created by the view binding for one SetPayPwdVerifyActivity view, so that taps passing the
 * debounce reach the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps to activity.onClick. The ButterKnife base drops repeat taps made before the first is
 * handled.
 */
class SetPayPwdVerifySendClick extends DebouncingOnClickListener {
    final SetPayPwdVerifyActivity_ViewBinding binding;
    final SetPayPwdVerifyActivity activity;

    SetPayPwdVerifySendClick(SetPayPwdVerifyActivity_ViewBinding binding, SetPayPwdVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce flag is static, so this tap also briefly blocks taps on the
        // screen's other bound views.
        activity.onClick(view);
    }
}
