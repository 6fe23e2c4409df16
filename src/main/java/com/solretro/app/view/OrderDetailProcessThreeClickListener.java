/*
 * Debounced tap handler for MyOrderDetailActivity. The ButterKnife base decides whether doClick
 * runs, and doClick then hands the view to the activity's shared onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class OrderDetailProcessThreeClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity_ViewBinding binding;

  final MyOrderDetailActivity activity;

  OrderDetailProcessThreeClickListener(MyOrderDetailActivity_ViewBinding binding, MyOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
