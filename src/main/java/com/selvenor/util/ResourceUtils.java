/*
 * Static shortcuts for loading strings, drawables, dimensions, colors, arrays and animations, plus
 * two color-arithmetic helpers. The drawable helpers pick an API path by SDK level: the platform's
 * themed call on Lollipop and later, older or AppCompat calls below.
 */
package com.selvenor.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleableRes;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.selvenor.app.AppContext;

/**
 * 资源辅助类
 */
@SuppressWarnings("ALL")
public final class ResourceUtils {
    /**
     * Throws even when reached through reflection, so the class can't be instantiated at all.
     */
    private ResourceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The helpers that take no Context use the application context, so resources resolve against the app's
     * configuration and not any activity's.
     */
    public static Resources getResources() {
        return AppContext.getContext().getResources();
    }

    public static String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    /**
     * Context.getDrawable from Lollipop on applies the context's theme; older levels fall back to
     * the Resources call, which loads without a theme.
     */
    public static Drawable getDrawable(@DrawableRes int resId) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return AppContext.getContext().getDrawable(resId);
        return getResources().getDrawable(resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return context.getDrawable(resId);
        return context.getResources().getDrawable(resId);
    }

    /**
     * Below Lollipop, AppCompatResources can also inflate vector drawables that the old framework
     * path cannot.
     */
    public static Drawable getCompatDrawable(Context context, @DrawableRes int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return AppCompatResources.getDrawable(context, resId);
        }
    }

    /**
     * Below Lollipop the attribute is read as a resource id, with -1 meaning unset, then loaded
     * through AppCompatResources. An unset attribute, or one holding no resource reference,
     * returns null.
     */
    public static Drawable getStyledDrawable(Context context, TypedArray arr, @StyleableRes int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return arr.getDrawable(index);
        } else {
            int id = arr.getResourceId(index, -1);
            if (id != -1) {
                return AppCompatResources.getDrawable(context, id);
            }
            return null;
        }
    }

    public static float getDimension(@DimenRes int resId) {
        return getResources().getDimension(resId);
    }

    /**
     * Uses the theme-less Resources form, so colors that refer to theme attributes are not
     * resolved.
     */
    public static int getColor(@ColorRes int resId) {
        return getResources().getColor(resId);
    }

    public static ColorStateList getColorStateList(@ColorRes int resId) {
        return getResources().getColorStateList(resId);
    }

    /**
     * getDimension returns the scaled float. The pixel offset truncates it to an int, while
     * getDimensionPixelSize rounds and gives at least 1 pixel for any nonzero size.
     */
    public static int getDimensionPixelOffset(@DimenRes int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    public static int getDimensionPixelSize(@DimenRes int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return getResources().getStringArray(resId);
    }

    public static int[] getIntArray(@ArrayRes int resId) {
        return getResources().getIntArray(resId);
    }

    /**
     * Loads with the application context, so the animation is not tied to any activity.
     */
    public static Animation getAnimation(@AnimRes int id) {
        return AnimationUtils.loadAnimation(AppContext.getContext(), id);
    }

    /**
     * 判断是否为Rtl布局模式.<br>
     * 注：
     * <ol>
     * <li>该方法只有在Android 4.2及以上才有。4.2以下会统一放回false.</li>
     * </ol>
     *
     * @return 当前是Rtl布局模式时返回true，否则false.
     */
    public static boolean isRtlLayout() {
        // Reads the app's current configuration, not a particular view's layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }

        return false;
    }

    /**
     * 通过Scale因子变暗颜色
     *
     * @param color 原始颜色
     * @param scale Scale因子
     */
    public static int darkenColor(int color, float scale) {
        // Alpha is kept; each color channel is multiplied by scale and truncated, and Math.max
        // holds negative results at 0. Example: red 128, green 64 and blue 33 with scale 0.5 give
        // 64, 32 and 16.
        int alpha = Color.alpha(color);
        int red = Math.max((int) (Color.red(color) * scale), 0);
        int green = Math.max((int) (Color.green(color) * scale), 0);
        int blue = Math.max((int) (Color.blue(color) * scale), 0);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 通过ScaleAdd因子变亮颜色
     *
     * @param color    原始颜色
     * @param scaleAdd ScaleAdd因子
     */
    public static int lightenColor(int color, float scaleAdd) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        // Moves each channel toward 255 by the fraction scaleAdd, leaving alpha unchanged. With
        // scaleAdd 0.5, red 0 becomes 127 and red 128 becomes 191 (127.5 + 64 = 191.5, truncated).
        // scaleAdd 1 gives 255 for every channel.
        red = (int) ((scaleAdd + (1 - scaleAdd) * red / 255) * 255);
        int green = Color.green(color);
        green = (int) ((scaleAdd + (1 - scaleAdd) * green / 255) * 255);
        int blue = Color.blue(color);
        blue = (int) ((scaleAdd + (1 - scaleAdd) * blue / 255) * 255);
        return Color.argb(alpha, red, green, blue);
    }
}
