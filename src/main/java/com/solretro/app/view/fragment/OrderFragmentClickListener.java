/*
 * Forwards debounced clicks on bound views to the order fragment's onClick, so rapid repeated taps
 * are filtered out before the fragment handles them.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFragmentClickListener extends DebouncingOnClickListener {
    final OrderFragment_ViewBinding binding;
    final OrderFragment fragment;

    OrderFragmentClickListener(OrderFragment_ViewBinding binding, OrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
