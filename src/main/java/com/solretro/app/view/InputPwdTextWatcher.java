/*
 * TextWatcher for ExchangeConfirmActivity in which only afterTextChanged acts, reading the
 * finished text.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps ExchangeConfirmActivity.payPwd in step with the pay password field, trimmed; pay sends the
 * stored value.
 */
class InputPwdTextWatcher implements TextWatcher {
    final ExchangeConfirmActivity activity;

    InputPwdTextWatcher(ExchangeConfirmActivity activity) {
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
        // Runs after every edit and reads the whole field rather than the change, so payPwd always
        // matches the field. For example, " 12 " is stored as "12".
        activity.payPwd = s.toString().trim();
    }
}
