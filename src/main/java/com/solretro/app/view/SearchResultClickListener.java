/*
 * Sends debounced clicks on views bound by SearchResultActivity_ViewBinding to
 * SearchResultActivity.onClick. Closely repeated clicks are dropped by the Butter Knife base
 * class.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultClickListener extends DebouncingOnClickListener {
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity activity;

    SearchResultClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view that was clicked is handed over unchanged.
        activity.onClick(view);
    }
}
