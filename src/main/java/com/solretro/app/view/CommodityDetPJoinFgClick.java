/*
 * Debounced tap handler for the join control of CommodityDetPActivity. It stores the binding and
 * the target activity, and each tap passing ButterKnife's debounce reaches the target's onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetPJoinFgClick extends DebouncingOnClickListener {
    final CommodityDetPActivity_ViewBinding binding;
    final CommodityDetPActivity target;

    CommodityDetPJoinFgClick(CommodityDetPActivity_ViewBinding binding, CommodityDetPActivity commodityDetPActivity) {
        this.binding = binding;
        this.target = commodityDetPActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
