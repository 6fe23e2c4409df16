/*
 * Forwards each click that gets through Butter Knife's debouncing to FGShopCartFragment.onClick,
 * handing over the clicked view so that method can tell which control fired.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCartClickAction extends DebouncingOnClickListener {
    final FGShopCartFragment_ViewBinding binding; final FGShopCartFragment fragment;
    ShopCartClickAction(FGShopCartFragment_ViewBinding binding,FGShopCartFragment fragment) { this.binding=binding; this.fragment=fragment; }
    @Override public void doClick(View v) { fragment.onClick(v); }
}
