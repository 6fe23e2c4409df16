/*
 * Debounced tap handler for a second AfterSaleDetailActivity button. It is built from the binding
 * and the activity, and doClick runs only for taps that pass the superclass's debounce.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps made
 * within the same burst.
 */
class AfterSaleDetailActivityProcessTwoClick extends DebouncingOnClickListener {
  final AfterSaleDetailActivity_ViewBinding binding;

  final AfterSaleDetailActivity activity;

  /**
   * Both references are stored as given. A null activity throws only once a tap is forwarded.
   */
  AfterSaleDetailActivityProcessTwoClick(AfterSaleDetailActivity_ViewBinding binding,
                                AfterSaleDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument tells the shared handler which button was hit.
    activity.onClick(view);
  }
}
