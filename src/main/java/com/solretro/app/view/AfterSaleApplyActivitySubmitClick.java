/*
 * Click listener for one AfterSaleApplyActivity button that sends each accepted tap to the
 * activity's onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps on the
 * same burst.
 */
class AfterSaleApplyActivitySubmitClick extends DebouncingOnClickListener {
  final AfterSaleApplyActivity_ViewBinding binding;

  /**
   * The activity's onClick also receives the taps from the return-reason and right listeners.
   */
  final AfterSaleApplyActivity activity;

  AfterSaleApplyActivitySubmitClick(AfterSaleApplyActivity_ViewBinding binding,
                               AfterSaleApplyActivity activity) {
    // Holds both references for the listener's lifetime; only the activity is read on a click.
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument tells the shared handler which button was hit.
    activity.onClick(view);
  }
}
