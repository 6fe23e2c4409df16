/*
 * Routes a debounced click from a settings screen view to the activity's onClick; despite the
 * name, no text editing is handled here.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetEditListener extends DebouncingOnClickListener {
    final MySetActivity_ViewBinding binding;
    final MySetActivity activity;

    MySetEditListener(MySetActivity_ViewBinding binding, MySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
