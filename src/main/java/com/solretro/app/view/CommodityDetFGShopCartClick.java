/*
 * Debounced tap handler for the cart control of CommodityDetFGActivity. Taps passing ButterKnife's
 * debounce reach the activity's onClick with the tapped view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetFGShopCartClick extends DebouncingOnClickListener {
  final CommodityDetFGActivity_ViewBinding binding;

  final CommodityDetFGActivity activity;

  CommodityDetFGShopCartClick(CommodityDetFGActivity_ViewBinding binding,
      CommodityDetFGActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
