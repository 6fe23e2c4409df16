/*
 * Debounced tap handler for the empty-state action of ShareCodeActivity. It holds the binding and
 * the activity, and forwards each tap that passes the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class EmptyOperateClickListener extends DebouncingOnClickListener {
  final ShareCodeActivity_ViewBinding binding;

  final ShareCodeActivity activity;

  /**
   * Both references are stored as given. A null activity fails only when a tap reaches doClick.
   */
  EmptyOperateClickListener(ShareCodeActivity_ViewBinding binding, ShareCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
