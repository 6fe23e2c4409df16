/*
 * Created by the view binding with itself and SettlePSActivity, then set on one view whose
 * accepted taps it hands to the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops repeat taps arriving
 * before the previous click is re-enabled.
 */
class SettlePSActivityAlipayClick extends DebouncingOnClickListener {
  final SettlePSActivity_ViewBinding binding;

  /**
   * Kept as a strong reference, so the activity stays reachable for as long as the view holds this
   * listener.
   */
  final SettlePSActivity activity;

  SettlePSActivityAlipayClick(SettlePSActivity_ViewBinding binding, SettlePSActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The passed view is the only thing that separates this listener's clicks from the others.
    activity.onClick(view);
  }
}
