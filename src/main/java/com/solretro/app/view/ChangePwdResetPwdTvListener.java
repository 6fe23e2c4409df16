/*
 * Debounced tap handler for the reset-password text of ChangePwdActivity. It is built from the
 * binding and the activity, and forwards each tap that passes the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class ChangePwdResetPwdTvListener extends DebouncingOnClickListener {
  final ChangePwdActivity_ViewBinding binding;

  final ChangePwdActivity activity;

  /**
   * Both references are kept as given. A null activity fails only once a tap arrives.
   */
  ChangePwdResetPwdTvListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
