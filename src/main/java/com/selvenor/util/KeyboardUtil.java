/*
 * Three names for one action: each passes the view to KeyboardUtils.hideSoftInput and returns
 * nothing.
 */
package com.selvenor.util;

import android.view.View;

/**
 * Hides the soft keyboard through KeyboardUtils.
 */
public class KeyboardUtil {

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void hide(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
