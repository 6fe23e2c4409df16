/*
 * Relays debounced clicks from its bound view to FGShopCartFragment.onClick; the handler receives
 * the clicked view itself and can branch on its id.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCartClickAction3 extends DebouncingOnClickListener {
    final FGShopCartFragment_ViewBinding binding; final FGShopCartFragment fragment;
    ShopCartClickAction3(FGShopCartFragment_ViewBinding binding,FGShopCartFragment fragment) { this.binding=binding; this.fragment=fragment; }
    @Override public void doClick(View v) { fragment.onClick(v); }
}
