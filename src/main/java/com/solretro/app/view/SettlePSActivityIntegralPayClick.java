/*
 * Created by the view binding with itself and SettlePSActivity, then set on one view whose
 * accepted taps it hands to the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on one of the activity's views to its shared onClick; the superclass drops
 * rapid repeat taps.
 */
class SettlePSActivityIntegralPayClick extends DebouncingOnClickListener {
  final SettlePSActivity_ViewBinding binding;

  /**
   * Kept as a strong reference, so the activity stays reachable for as long as the view holds this
   * listener.
   */
  final SettlePSActivity activity;

  SettlePSActivityIntegralPayClick(SettlePSActivity_ViewBinding binding, SettlePSActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // All click listeners of this activity call one onClick, so the view passed is what tells them
    // apart.
    activity.onClick(view);
  }
}
