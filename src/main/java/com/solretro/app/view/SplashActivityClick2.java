/*
 * Passes a debounced click on a second view bound by SplashActivity_ViewBinding to
 * SplashActivity.onClick, which receives the clicked View. The binding is only stored.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityClick2 extends DebouncingOnClickListener {
  final SplashActivity_ViewBinding binding;

  final SplashActivity activity;

  SplashActivityClick2(SplashActivity_ViewBinding binding, SplashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
