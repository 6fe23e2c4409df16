/*
 * Debounced tap handler for the back-to-top control of BusinessDetailActivity. It is built from
 * the binding and the activity, and forwards taps that pass the debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class BusinessDetailToppingIvListener extends DebouncingOnClickListener {
  final BusinessDetailActivity_ViewBinding binding;

  final BusinessDetailActivity activity;

  /**
   * Stored unchanged. A null activity surfaces only on the first forwarded tap.
   */
  BusinessDetailToppingIvListener(BusinessDetailActivity_ViewBinding binding, BusinessDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
