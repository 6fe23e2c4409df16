/*
 * Debounced tap handler for the buy-now button of CommodityDetFGActivity. Taps that pass
 * ButterKnife's debounce are handed with their view to the activity's onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetFGNowBuyClick extends DebouncingOnClickListener {
  final CommodityDetFGActivity_ViewBinding binding;

  final CommodityDetFGActivity activity;

  CommodityDetFGNowBuyClick(CommodityDetFGActivity_ViewBinding binding,
      CommodityDetFGActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
