/*
 * Sends a debounced click from an order detail screen view to the activity's onClick; any
 * selection logic lives in that method.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetSelectListener extends DebouncingOnClickListener {
    final OrderDetActivity_ViewBinding binding;
    final OrderDetActivity activity;

    OrderDetSelectListener(OrderDetActivity_ViewBinding binding, OrderDetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
