/*
 * Routes clicks on views bound by SelectAreaActivity_ViewBinding to SelectAreaActivity.onClick.
 * Butter Knife's debouncing base drops clicks that arrive in quick succession.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAreaClickListener extends DebouncingOnClickListener {
    final SelectAreaActivity_ViewBinding binding;
    final SelectAreaActivity activity;

    SelectAreaClickListener(SelectAreaActivity_ViewBinding binding, SelectAreaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through as it is.
        activity.onClick(view);
    }
}
