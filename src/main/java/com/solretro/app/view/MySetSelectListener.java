/*
 * Sends a debounced click from a settings screen view to the activity's onClick; selection logic,
 * if any, lives in that method.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetSelectListener extends DebouncingOnClickListener {
    final MySetActivity_ViewBinding binding;
    final MySetActivity activity;

    MySetSelectListener(MySetActivity_ViewBinding binding, MySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
