/*
 * Placed by the view binding on one SettleActivity view, so that each debounced tap is handed to
 * the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to activity.onClick. The debouncing base ignores taps until the previous one is
 * handled.
 */
class SettleWechatClick extends DebouncingOnClickListener {
    final SettleActivity_ViewBinding binding;
    final SettleActivity activity;

    SettleWechatClick(SettleActivity_ViewBinding binding, SettleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // SettleActivity's single onClick branches on this view.
        activity.onClick(view);
    }
}
