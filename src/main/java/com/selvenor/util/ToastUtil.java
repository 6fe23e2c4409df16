/*
 * Shows short toasts from a static application context, which init must set before any show call.
 */
package com.selvenor.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts through the context given to init.
 */
public class ToastUtil {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        // Keeping the application context rather than the caller's keeps an activity out of the
        // static field.
        ToastUtil.context = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }
}
