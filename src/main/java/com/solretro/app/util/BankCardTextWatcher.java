/*
 * TextWatcher that rewrites its EditText after each edit: it removes the spaces, inserts one
 * before every fourth character, and moves the cursor to the end.
 */
package com.solretro.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a bank card number in blocks of four digits as it is typed.
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Guards against re-entry, because setText inside afterTextChanged fires this watcher again.
     */
    private boolean formatting;

    public BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: "1234567890" becomes "1234 5678 90". Every character except a space is
            // kept, not only digits.
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Text that is already grouped triggers no setText and no cursor jump.
        if (!grouped.toString().equals(s.toString())) {
            editText.setText(grouped.toString());
            // The cursor goes to the end even when the edit was made in the middle.
            editText.setSelection(grouped.length());
        }
        formatting = false;
    }
}
