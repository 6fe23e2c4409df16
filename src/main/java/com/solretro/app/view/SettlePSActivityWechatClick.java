/*
 * Created by the view binding with itself and SettlePSActivity, then set on one view whose
 * accepted taps it passes on.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class SettlePSActivityWechatClick extends DebouncingOnClickListener {
  final SettlePSActivity_ViewBinding binding;

  /**
   * Kept as a strong reference, so the activity stays reachable while the view holds this
   * listener.
   */
  final SettlePSActivity activity;

  SettlePSActivityWechatClick(SettlePSActivity_ViewBinding binding, SettlePSActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is the only thing the shared handler can use to tell this click apart.
    activity.onClick(view);
  }
}
