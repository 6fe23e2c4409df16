/*
 * Hands debounced clicks on views bound by SettlePSActivity_ViewBinding to
 * SettlePSActivity.onClick. Repeated clicks in quick succession are dropped by the Butter Knife
 * base class.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlePSClickListener extends DebouncingOnClickListener {
    final SettlePSActivity_ViewBinding binding;
    final SettlePSActivity activity;

    SettlePSClickListener(SettlePSActivity_ViewBinding binding, SettlePSActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        activity.onClick(view);
    }
}
