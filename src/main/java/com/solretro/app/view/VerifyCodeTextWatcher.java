/*
 * After every edit, copies the field's text into ForgetPwdActivity.verifyCode, so the activity
 * reads the latest value from that field and not from the view.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the activity's verifyCode in step with what is typed, trimmed.
 */
class VerifyCodeTextWatcher implements TextWatcher {
    final ForgetPwdActivity activity;

    VerifyCodeTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing " 1234 " stores "1234"; clearing the field stores an empty string, not null.
        this.activity.verifyCode = s.toString().trim();
    }
}
