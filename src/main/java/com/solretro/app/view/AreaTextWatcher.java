/*
 * Text watcher for MyAddressDetailActivity that acts only after an edit is applied; the
 * before-change and on-change callbacks do nothing.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Once an area is shown, the "select area" hint text is cleared.
 */
class AreaTextWatcher implements TextWatcher {
    final MyAddressDetailActivity activity;

    AreaTextWatcher(MyAddressDetailActivity activity) {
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
        // Trimming makes whitespace-only text count as empty, so typing spaces leaves the hint in
        // place while any visible character clears it. Nothing restores the hint if the text is
        // emptied again.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            this.activity.mSelectAreaTv.setText("");
        }
    }
}
