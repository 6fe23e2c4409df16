/*
 * Activity lifecycle callbacks that call ScreenAdapter.adapt on each activity as it is created and
 * ignore every other lifecycle event.
 */
package com.solretro.app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Adapts each activity's metrics as it is created.
 */
class AdaptLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // This is dispatched from the activity's super.onCreate, so it runs before any
        // setContentView that follows that call.
        ScreenAdapter.adapt(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
