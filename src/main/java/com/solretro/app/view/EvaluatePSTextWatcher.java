/*
 * Mirrors the review text field into EvaluatePSActivity. After every edit, the trimmed text is
 * stored as the request content, and a counter shows its length out of 200.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class EvaluatePSTextWatcher implements TextWatcher {
    final EvaluatePSActivity activity;

    EvaluatePSTextWatcher(EvaluatePSActivity activity) {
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
        this.activity.request.setContent(s.toString().trim());
        // Whitespace-only input trims to empty and shows 0/200. Input of "  abc " stores abc and
        // shows 3/200.
        if (TextUtils.isEmpty(s.toString().trim())) {
            this.activity.mCharacterNumTv.setText("0/200");
        } else {
            this.activity.mCharacterNumTv.setText(s.toString().trim().length() + "/200");
        }
    }
}
