/*
 * Passes a debounced tap on a settings screen view to the activity's onClick, which branches on
 * the View it receives.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetTapListener extends DebouncingOnClickListener {
    final MySetActivity_ViewBinding binding;
    final MySetActivity activity;

    MySetTapListener(MySetActivity_ViewBinding binding, MySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
