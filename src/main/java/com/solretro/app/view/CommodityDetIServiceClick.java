/*
 * Debounced tap handler for the service control of CommodityDetIActivity. It stores the binding
 * and the target activity, and each tap passing ButterKnife's debounce reaches the target's
 * onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityDetIServiceClick extends DebouncingOnClickListener {
    final CommodityDetIActivity_ViewBinding binding;
    final CommodityDetIActivity target;

    CommodityDetIServiceClick(CommodityDetIActivity_ViewBinding binding, CommodityDetIActivity commodityDetIActivity) {
        this.binding = binding;
        this.target = commodityDetIActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
