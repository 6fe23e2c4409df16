/*
 * Passes a click to IShopCartFragment.onClick with the clicked view once ButterKnife's debounce
 * lets it through; that method works out which view was tapped.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCartFragmentRightClick extends DebouncingOnClickListener {
    final IShopCartFragment_ViewBinding binding;
    final IShopCartFragment fragment;

    ShopCartFragmentRightClick(IShopCartFragment_ViewBinding binding, IShopCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
