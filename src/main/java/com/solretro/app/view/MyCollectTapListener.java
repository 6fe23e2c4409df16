/*
 * Passes a debounced tap on a collection screen view to the activity's onClick, which branches on
 * the View it receives.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectTapListener extends DebouncingOnClickListener {
    final MyCollectActivity_ViewBinding binding;
    final MyCollectActivity activity;

    MyCollectTapListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
