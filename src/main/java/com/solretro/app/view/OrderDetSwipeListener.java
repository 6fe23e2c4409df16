/*
 * Passes a debounced click on an order detail screen view to the activity's onClick; it reacts to
 * clicks only, not swipes.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetSwipeListener extends DebouncingOnClickListener {
    final OrderDetActivity_ViewBinding binding;
    final OrderDetActivity activity;

    OrderDetSwipeListener(OrderDetActivity_ViewBinding binding, OrderDetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
