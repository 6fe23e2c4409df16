/*
 * Rescales each activity's display metrics so that the screen's pixel width spans designWidth
 * density-independent units. init stores the application's DisplayMetrics and the design width and
 * registers AdaptLifecycleCallbacks. On its first call it also records the base density and scaled
 * density and registers a FontScaleListener that refreshes the scaled base. adjustMetrics derives
 * the three values from these shared statics, so init must run before any activity is adapted.
 */
package com.solretro.app.util;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

/**
 * <p>屏幕适配器</p>
 * <p>
 * 按屏幕宽度与设计图宽度的比例调整Activity的density、scaledDensity和densityDpi
 * </p>
 */
public class ScreenAdapter {
    /**
     * <p>应用的屏幕度量信息</p>
     */
    private static DisplayMetrics displayMetrics;

    /**
     * <p>设计图宽度</p>
     */
    private static float designWidth;

    /**
     * <p>基准dp</p>
     */
    private static float baseDensity;

    /**
     * <p>基准sp</p>
     */
    static float baseScaledDensity;

    /**
     * <p>注册屏幕适配</p>
     *
     * @param application 应用程序上下文
     * @param designWidth 设计图宽度
     */
    public static void init(@NonNull final Application application, float designWidth) {
        ScreenAdapter.displayMetrics = application.getResources().getDisplayMetrics();
        ScreenAdapter.designWidth = designWidth;
        registerActivityCallbacks(application);
        // baseDensity stays 0 until the first init. A later init updates the width and metrics but
        // keeps the original bases and adds no second FontScaleListener, though lifecycle
        // callbacks are registered again each time.
        if (ScreenAdapter.baseDensity == 0f) {
            ScreenAdapter.baseDensity = ScreenAdapter.displayMetrics.density;
            ScreenAdapter.baseScaledDensity = ScreenAdapter.displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new FontScaleListener(application));
        }
    }

    /**
     * <p>应用适配</p>
     *
     * @param activity Activity
     */
    static void adapt(final Activity activity) {
        adjustMetrics(activity);
    }

    /**
     * <p>应用适配</p>
     *
     * @param activity Activity
     */
    private static void adjustMetrics(@NonNull final Activity activity) {
        float density = 0;

        try {
            // For example, 1080 px wide with designWidth 360 gives a density of 3.0. With bases
            // 2.75 and 3.3, scaledDensity keeps their ratio of 1.2 and becomes 3.6, and densityDpi
            // becomes 160 × 3 = 480.
            density = ScreenAdapter.displayMetrics.widthPixels / ScreenAdapter.designWidth;
        } catch (final NumberFormatException e) {
            e.printStackTrace();
        }

        final float scaledDensity = ScreenAdapter.baseScaledDensity / ScreenAdapter.baseDensity * density;
        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = density;
        displayMetrics.scaledDensity = scaledDensity;
        displayMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }

    private static void registerActivityCallbacks(final Application application) {
        application.registerActivityLifecycleCallbacks(new AdaptLifecycleCallbacks());
    }
}
