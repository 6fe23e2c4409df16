/*
 * Debounced tap handler for the collect control of CommodityDetailIActivity. It holds the binding
 * and the activity, and forwards each tap that passes the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class CollectClickListener extends DebouncingOnClickListener {
  final CommodityDetailIActivity_ViewBinding binding;

  final CommodityDetailIActivity activity;

  /**
   * Both references are stored as given. A null activity fails only on the first forwarded tap.
   */
  CollectClickListener(CommodityDetailIActivity_ViewBinding binding, CommodityDetailIActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
