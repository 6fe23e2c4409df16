/*
 * Second debounced click listener for PeripheryFragment. Like PeripheryFragmentClickListener, it
 * sends each click that passes ButterKnife's debounce to PeripheryFragment.onClick, so both
 * listeners end in the same handler.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeripheryFragmentAltClickListener extends DebouncingOnClickListener {
    final PeripheryFragment_ViewBinding binding;
    final PeripheryFragment fragment;

    PeripheryFragmentAltClickListener(PeripheryFragment_ViewBinding binding2, PeripheryFragment peripheryFragment) {
        this.binding = binding2;
        this.fragment = peripheryFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
