/*
 * Debounced click listener that gives each accepted click to PeripheryOrderFragment.onClick with
 * the clicked view, so ButterKnife thins out a burst of quick taps before the fragment sees it.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeripheryOrderClickListener extends DebouncingOnClickListener {
    final PeripheryOrderFragment_ViewBinding binding;
    final PeripheryOrderFragment fragment;

    PeripheryOrderClickListener(PeripheryOrderFragment_ViewBinding binding2, PeripheryOrderFragment peripheryOrderFragment) {
        this.binding = binding2;
        this.fragment = peripheryOrderFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
