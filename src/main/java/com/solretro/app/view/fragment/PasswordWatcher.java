/*
 * Copies the password field's text into the fragment on every edit, so submit reads a plain field
 * instead of the view.
 */
package com.solretro.app.view.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps RegisterFragment.password in step with its input field; register sends the stored value.
 */
class PasswordWatcher implements TextWatcher {
    final RegisterFragment fragment;

    PasswordWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString snapshots the full text after each edit; a cleared field leaves an empty string
        // here, not null.
        fragment.password = s.toString();
    }
}
