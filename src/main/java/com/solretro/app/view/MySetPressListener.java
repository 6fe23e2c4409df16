/*
 * Relays a debounced press on a settings screen view to that activity's onClick, where the View
 * argument decides what happens.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetPressListener extends DebouncingOnClickListener {
    final MySetActivity_ViewBinding binding;
    final MySetActivity activity;

    MySetPressListener(MySetActivity_ViewBinding binding, MySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
