/*
 * Passes every click that gets through ButterKnife's debounce, which drops rapid repeat taps, to
 * FGOrderFragment.onClick along with the clicked view.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FGOrderClickListener extends DebouncingOnClickListener {
    final FGOrderFragment_ViewBinding binding;
    final FGOrderFragment fragment;

    FGOrderClickListener(FGOrderFragment_ViewBinding binding2, FGOrderFragment fGOrderFragment) {
        this.binding = binding2;
        this.fragment = fGOrderFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
