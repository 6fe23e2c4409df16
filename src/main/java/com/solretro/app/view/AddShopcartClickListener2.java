/*
 * Listener for a CommodityDetailIActivity button; it holds the activity and its binding and calls
 * onClick on each accepted tap.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class AddShopcartClickListener2 extends DebouncingOnClickListener {
  final CommodityDetailIActivity_ViewBinding binding;

  final CommodityDetailIActivity activity;

  AddShopcartClickListener2(CommodityDetailIActivity_ViewBinding binding, CommodityDetailIActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // AddressClickListener calls the same CommodityDetailIActivity handler, so the view tells the
    // two buttons apart.
    activity.onClick(view);
  }
}
