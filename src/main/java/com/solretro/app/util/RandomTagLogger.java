package com.solretro.app.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * A logger strategy that writes each message to Android's log with a one-digit prefix before the
 * tag. The digit always differs from the one used on the previous call.
 */
public class RandomTagLogger implements com.orhanobut.logger.LogStrategy {
    private int lastDigit;

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        Log.println(priority, randomPrefix() + tag, message);
    }

    // 随机数字前缀，且与上一次不同
    private String randomPrefix() {
        int digit = (int) (Math.random() * 10);
        // A repeat is bumped by one modulo ten. lastDigit starts at 0, so a first draw of 0
        // becomes 1, and a 9 after a 9 becomes 0.
        if (digit == lastDigit)
            digit = (digit + 1) % 10;
        lastDigit = digit;
        return String.valueOf(digit);
    }
}
