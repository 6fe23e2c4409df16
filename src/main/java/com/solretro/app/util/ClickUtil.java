/*
 * Throttles repeated taps with one shared static timestamp. Every public method calls
 * isIntervalElapsed, which compares the current time with the previous call and then records the
 * new time, so a call from any screen restarts the window for all callers.
 */
package com.solretro.app.util;

public class ClickUtil {
    private static long lastClickTime;
    private static int TIME_DIFFERENCE = 500;


    public static boolean isIntervalElapsed() {
        long curTime = System.currentTimeMillis();
        boolean isClicked = (curTime - lastClickTime) > TIME_DIFFERENCE;
        // The timestamp moves even when the check fails, so rejected taps extend the block.
        // Example: calls at 1000, 1400 and 1800 ms all fail after the first, because each gap is
        // 400 ms, which is not above 500.
        lastClickTime = curTime;
        return isClicked;
    }

    public static boolean canClick() {
        return isIntervalElapsed();
    }

    public static boolean isNotFastClick() {
        return isIntervalElapsed();
    }

    public static boolean isClickAllowed() {
        return isIntervalElapsed();
    }

    public static boolean isValidClick() {
        return isIntervalElapsed();
    }

    public static boolean isValid() {
        return isIntervalElapsed();
    }
}
