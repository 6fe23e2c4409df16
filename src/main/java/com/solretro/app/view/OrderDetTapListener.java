/*
 * Relays a debounced tap on an order detail screen view to the activity's single onClick handler,
 * which branches on the View.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetTapListener extends DebouncingOnClickListener {
    final OrderDetActivity_ViewBinding binding;
    final OrderDetActivity activity;

    OrderDetTapListener(OrderDetActivity_ViewBinding binding, OrderDetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
