/*
 * Tap handler for OrderDetPSActivity that keeps no state beyond the references set at
 * construction. Every accepted tap reaches activity.onClick with the tapped view.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps to activity.onClick. The ButterKnife base drops repeat taps made before the first is
 * handled.
 */
class OrderDetPSProcessTwoClick extends DebouncingOnClickListener {
    final OrderDetPSActivity_ViewBinding binding;
    final OrderDetPSActivity activity;

    OrderDetPSProcessTwoClick(OrderDetPSActivity_ViewBinding binding, OrderDetPSActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
