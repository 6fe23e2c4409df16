/*
 * Attached to ForgetPwdActivity's phone input, where only the after-change callback acts, so
 * activity.phone is replaced once per edit.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the activity's phone in step with what is typed, trimmed.
 */
class PhoneTextWatcher2 implements TextWatcher {
    final ForgetPwdActivity activity;

    PhoneTextWatcher2(ForgetPwdActivity activity) {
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
        // Only the ends are trimmed: " 1 2 " is stored as "1 2", and clearing the box stores an
        // empty string.
        this.activity.phone = s.toString().trim();
    }
}
