/*
 * Sends a debounced click on a share-code screen view to the activity's onClick, which decides the
 * action from the View given.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShareCodeClickListener extends DebouncingOnClickListener {
    final MyShareCodeActivity_ViewBinding binding;
    final MyShareCodeActivity activity;

    MyShareCodeClickListener(MyShareCodeActivity_ViewBinding binding, MyShareCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
