/*
 * Passes every click that gets through ButterKnife's debounce, which drops rapid repeat taps, to
 * WithdrawableFragment.onClick together with the clicked view.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawableClickListener extends DebouncingOnClickListener {
    final WithdrawableFragment_ViewBinding binding;
    final WithdrawableFragment fragment;

    WithdrawableClickListener(WithdrawableFragment_ViewBinding binding2, WithdrawableFragment withdrawableFragment) {
        this.binding = binding2;
        this.fragment = withdrawableFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
