/*
 * Puts a MyTeamFragment click behind ButterKnife's debounce, so repeated taps in one frame reach
 * the fragment once.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the team fragment; the clicked view is passed unchanged to
 * MyTeamFragment.onClick.
 */
class MyTeamFragmentChild3Click extends DebouncingOnClickListener {
    final MyTeamFragment_ViewBinding binding;
    final MyTeamFragment fragment;

    MyTeamFragmentChild3Click(MyTeamFragment_ViewBinding binding, MyTeamFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only when the debounce allows it; the fragment's onClick picks the branch for
        // this view.
        fragment.onClick(view);
    }
}
