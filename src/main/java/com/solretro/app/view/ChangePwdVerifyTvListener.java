/*
 * Debounced tap handler for the verify text of ChangePwdActivity. It stores the binding and the
 * activity, and forwards each tap that passes the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class ChangePwdVerifyTvListener extends DebouncingOnClickListener {
  final ChangePwdActivity_ViewBinding binding;

  final ChangePwdActivity activity;

  /**
   * Stored unchanged. A null activity surfaces only when a tap reaches doClick.
   */
  ChangePwdVerifyTvListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
