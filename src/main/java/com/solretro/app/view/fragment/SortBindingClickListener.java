/*
 * Forwards each click that passes ButterKnife's debounce, which drops rapid repeat taps, to
 * SortFragment.onClick, along with the view that was clicked.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortBindingClickListener extends DebouncingOnClickListener {
    final SortFragment_ViewBinding binding;
    final SortFragment fragment;

    SortBindingClickListener(SortFragment_ViewBinding binding2, SortFragment sortFragment) {
        this.binding = binding2;
        this.fragment = sortFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
