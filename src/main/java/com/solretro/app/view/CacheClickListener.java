/*
 * Debounced tap handler for the cache entry of SettingActivity. It holds the binding and the
 * activity, and forwards taps that pass the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class CacheClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  /**
   * Both references are stored as given. A null activity fails only on a forwarded tap.
   */
  CacheClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
