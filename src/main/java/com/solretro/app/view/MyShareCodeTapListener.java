/*
 * Relays a debounced tap on a share-code screen view to the activity's onClick, which tells views
 * apart by the View argument.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyShareCodeTapListener extends DebouncingOnClickListener {
    final MyShareCodeActivity_ViewBinding binding;
    final MyShareCodeActivity activity;

    MyShareCodeTapListener(MyShareCodeActivity_ViewBinding binding, MyShareCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
