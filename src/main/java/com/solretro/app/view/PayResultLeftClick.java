/*
 * Attached by the view binding to one PayResultActivity view, so that its taps reach the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to activity.onClick. The debouncing base ignores taps until the previous one is
 * handled.
 */
class PayResultLeftClick extends DebouncingOnClickListener {
    final PayResultActivity_ViewBinding binding;
    final PayResultActivity activity;

    PayResultLeftClick(PayResultActivity_ViewBinding binding, PayResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No work is done here beyond the hand-off, so any action for this view lives in the
        // activity's onClick.
        activity.onClick(view);
    }
}
