/*
 * Forwards a debounced click from a settings screen view to the activity's onClick; any toggling
 * of state happens in that method.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetToggleListener extends DebouncingOnClickListener {
    final MySetActivity_ViewBinding binding;
    final MySetActivity activity;

    MySetToggleListener(MySetActivity_ViewBinding binding, MySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
