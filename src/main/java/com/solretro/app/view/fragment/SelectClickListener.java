package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; the clicked view reaches SCGroupAndIntegralFragment.onClick, which
 * tells the views apart.
 */
class SelectClickListener extends DebouncingOnClickListener {
    final SCGroupAndIntegralFragment_ViewBinding binding;
    final SCGroupAndIntegralFragment fragment;

    SelectClickListener(SCGroupAndIntegralFragment_ViewBinding binding, SCGroupAndIntegralFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
