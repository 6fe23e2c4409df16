/*
 * Passes each click that gets through ButterKnife's debounce, which drops rapid repeat taps, to
 * PeripheryFragment.onClick, along with the clicked view so the handler can tell which view fired.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeripheryFragmentClickListener extends DebouncingOnClickListener {
    final PeripheryFragment_ViewBinding binding;
    final PeripheryFragment fragment;

    PeripheryFragmentClickListener(PeripheryFragment_ViewBinding binding2, PeripheryFragment peripheryFragment) {
        this.binding = binding2;
        this.fragment = peripheryFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
