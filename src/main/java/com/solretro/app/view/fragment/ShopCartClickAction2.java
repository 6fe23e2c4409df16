/*
 * Passes every click that DebouncingOnClickListener accepts on to FGShopCartFragment.onClick,
 * together with the view, so one handler serves several bound controls.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCartClickAction2 extends DebouncingOnClickListener {
    final FGShopCartFragment_ViewBinding binding; final FGShopCartFragment fragment;
    ShopCartClickAction2(FGShopCartFragment_ViewBinding binding,FGShopCartFragment fragment) { this.binding=binding; this.fragment=fragment; }
    @Override public void doClick(View v) { fragment.onClick(v); }
}
