/*
 * Debounced tap handler for the join control of CommodityDetIActivity. Taps passing ButterKnife's
 * debounce reach the activity's onClick together with the tapped view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetIJoinFgClick extends DebouncingOnClickListener {
  final CommodityDetIActivity_ViewBinding binding;

  final CommodityDetIActivity activity;

  CommodityDetIJoinFgClick(CommodityDetIActivity_ViewBinding binding,
      CommodityDetIActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
