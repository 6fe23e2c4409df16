/*
 * Relays a debounced click from an order detail screen view to the activity's onClick; no editing
 * is handled in this listener.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetEditListener extends DebouncingOnClickListener {
    final OrderDetActivity_ViewBinding binding;
    final OrderDetActivity activity;

    OrderDetEditListener(OrderDetActivity_ViewBinding binding, OrderDetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
