/*
 * Forwards dp conversion and screen width and height to ScreenUtil with the same context, so both
 * classes give the same numbers.
 */
package com.selvenor.util;

import android.content.Context;

/**
 * dp conversions and screen size, the same measures as ScreenUtil.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }
}
