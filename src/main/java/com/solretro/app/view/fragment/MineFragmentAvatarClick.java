/*
 * Passes a debounced click to MineFragment.onClick; the constructor stores the binding and the
 * fragment once, in final fields.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; the clicked view reaches MineFragment.onClick, which tells the views
 * apart.
 */
class MineFragmentAvatarClick extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentAvatarClick(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // One handler serves several views, so the view passed in decides what happens.
        fragment.onClick(view);
    }
}
