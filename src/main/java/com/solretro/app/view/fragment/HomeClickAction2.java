/*
 * Hands every click passed by DebouncingOnClickListener to HomeFragment.onClick with the clicked
 * view, so one handler can serve several bound views.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickAction2 extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding; final HomeFragment fragment;
    HomeClickAction2(HomeFragment_ViewBinding binding,HomeFragment fragment) { this.binding=binding; this.fragment=fragment; }
    @Override public void doClick(View v) { fragment.onClick(v); }
}
