/*
 * Placed by the view binding on one SearchActivity view, so that each debounced tap is handed over
 * to the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to activity.onClick. The debouncing base ignores taps until the previous one is
 * handled.
 */
class SearchRecordDeleteClick extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchRecordDeleteClick(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on this view, because every listener of the screen calls the same
        // onClick.
        activity.onClick(view);
    }
}
