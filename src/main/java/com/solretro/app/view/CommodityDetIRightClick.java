/*
 * Debounced tap handler for the right-hand control of CommodityDetIActivity. Taps passing
 * ButterKnife's debounce reach the activity's onClick with the tapped view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetIRightClick extends DebouncingOnClickListener {
  final CommodityDetIActivity_ViewBinding binding;

  final CommodityDetIActivity activity;

  CommodityDetIRightClick(CommodityDetIActivity_ViewBinding binding,
      CommodityDetIActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
