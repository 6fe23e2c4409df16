/*
 * Built by the view binding with itself and ShopDetActivity, then set on one view whose accepted
 * taps it hands to the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class ShopDetActivityMoreClick extends DebouncingOnClickListener {
  final ShopDetActivity_ViewBinding binding;

  /**
   * Kept as a strong reference for as long as the view holds this listener.
   */
  final ShopDetActivity activity;

  ShopDetActivityMoreClick(ShopDetActivity_ViewBinding binding, ShopDetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument tells the shared handler which button was hit.
    activity.onClick(view);
  }
}
