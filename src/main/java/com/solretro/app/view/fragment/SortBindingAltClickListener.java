/*
 * Second debounced listener for SortFragment. Like SortBindingClickListener, it forwards each
 * click that passes ButterKnife's debounce to SortFragment.onClick with the clicked view.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortBindingAltClickListener extends DebouncingOnClickListener {
    final SortFragment_ViewBinding binding;
    final SortFragment fragment;

    SortBindingAltClickListener(SortFragment_ViewBinding binding2, SortFragment sortFragment) {
        this.binding = binding2;
        this.fragment = sortFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
