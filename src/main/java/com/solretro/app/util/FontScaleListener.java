/*
 * Keeps ScreenAdapter.baseScaledDensity current. On each configuration change with a positive
 * fontScale, it copies the application's present scaledDensity, which adjustMetrics uses the next
 * time it adapts an activity.
 */
package com.solretro.app.util;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

final class FontScaleListener implements ComponentCallbacks {
    final Application application;

    FontScaleListener(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        if (configuration != null && configuration.fontScale > 0) {
            ScreenAdapter.baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {
    }
}
