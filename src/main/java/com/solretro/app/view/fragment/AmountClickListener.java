package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler; the clicked view reaches AmountFragment.onClick, which tells the views apart.
 */
class AmountClickListener extends DebouncingOnClickListener {
    final AmountFragment_ViewBinding binding;
    final AmountFragment fragment;

    AmountClickListener(AmountFragment_ViewBinding binding, AmountFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
