/*
 * Forwards a click to FillLogisticActivity.onClick with the clicked view.
 * DebouncingOnClickListener calls doClick only when no earlier click is still being handled.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FillLogisticClickListener2 extends DebouncingOnClickListener {
    final FillLogisticActivity_ViewBinding binding;
    final FillLogisticActivity target;

    FillLogisticClickListener2(FillLogisticActivity_ViewBinding binding, FillLogisticActivity fillLogisticActivity) {
        this.binding = binding;
        this.target = fillLogisticActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
