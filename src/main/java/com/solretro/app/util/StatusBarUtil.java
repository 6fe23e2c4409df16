/*
 * Changes the window's status bar. setColor paints the bar, and setTransparentForView makes it
 * transparent and lays the content out beneath it. The light and dark calls toggle the
 * light-status-bar flag to switch the icon colour. The setTransparent and setTranslucent variants
 * all go through setTransparentForView, and the title-mode methods combine these steps.
 */
package com.solretro.app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and transparency. Where a view is given, it is moved down by the status bar
 * height so that it is not drawn under the bar.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect once the translucent flag is cleared and the flag
        // for drawing bar backgrounds is added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha measures transparency: 0 gives opacity 255, 112 gives 143, and 255 gives fully
        // transparent; the colour's own alpha is ignored.
        window.setStatusBarColor(Color.argb(255 - alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public static void setTransparent(Activity activity) {
        setTransparentForView(activity, null);
    }

    public static void setTranslucent(Activity activity, View offsetView) {
        setTransparentForView(activity, offsetView);
    }

    public static void setTranslucentForView(Activity activity, View offsetView) {
        setTransparentForView(activity, offsetView);
    }

    public static void setTranslucentForImageView(Activity activity, View offsetView) {
        setTransparentForView(activity, offsetView);
    }

    public static void setTransparentForImageViewInFragment(Activity activity, View offsetView) {
        setTransparentForView(activity, offsetView);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setTransparentForView(Activity activity, View offsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Keeps the existing flags and adds layout-fullscreen and stable, so the content starts at
        // the top of the screen, behind the bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (offsetView != null) {
            ViewGroup.LayoutParams params = offsetView.getLayoutParams();
            // A view whose layout params carry no margins is not shifted.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(activity);
                offsetView.setLayoutParams(params);
            }
        }
    }

    public static void setTransparentTitleMode(Activity activity) {
        setTransparentForView(activity, null);
        // Dark mode clears the light flag, giving light icons over the transparent bar.
        setDarkStatusBar(activity);
    }

    public static void setSolidTitleMode(Activity activity) {
        // Changes only the icon colour; the bar colour and layout flags stay as they were set
        // before.
        setLightStatusBar(activity);
    }

    /**
     * Dark icons, for a light background.
     */
    public static void setLightStatusBar(Activity activity) {
        // The light-status-bar flag exists from API 23; on older versions nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light icons, for a dark background.
     */
    public static void setDarkStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Clearing the flag turns the icons light again and keeps the other flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the system status_bar_height dimension; if it is missing, this returns 0 and no
        // offset is applied.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
