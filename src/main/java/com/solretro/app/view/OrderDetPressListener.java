/*
 * Forwards a debounced press on an order detail screen view to the activity's onClick, where the
 * View argument picks the action.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetPressListener extends DebouncingOnClickListener {
    final OrderDetActivity_ViewBinding binding;
    final OrderDetActivity activity;

    OrderDetPressListener(OrderDetActivity_ViewBinding binding, OrderDetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
