/*
 * Glide listener for the splash image. Whether the load fails or succeeds, it reveals the skip
 * view and starts the activity's skip countdown, so the countdown waits until the image request
 * resolves.
 */
package com.solretro.app.view;

import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class SplashGlideListener implements RequestListener {
  final SplashActivity activity;

  SplashGlideListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
    activity.mLeapfrogTv.setVisibility(View.VISIBLE);
    activity.startSkipCountdown();
    // Returning false lets Glide carry on with its default handling, which applies the error
    // drawable to the target.
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                 boolean isFirstResource) {
    activity.mLeapfrogTv.setVisibility(View.VISIBLE);
    activity.startSkipCountdown();
    // Returning false lets Glide set the loaded resource on the target as usual.
    return false;
  }
}
