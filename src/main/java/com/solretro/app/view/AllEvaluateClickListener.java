/*
 * Debounced tap handler for CommodityDetailFGActivity. It stores the binding and the activity, and
 * forwards each tap that passes the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class AllEvaluateClickListener extends DebouncingOnClickListener {
  final CommodityDetailFGActivity_ViewBinding binding;

  final CommodityDetailFGActivity activity;

  /**
   * Both references are kept as given. A null activity fails only on the first forwarded tap.
   */
  AllEvaluateClickListener(CommodityDetailFGActivity_ViewBinding binding, CommodityDetailFGActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
