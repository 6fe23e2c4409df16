/*
 * Forwards each click that Butter Knife's debouncing base class lets through to
 * HomeFragment.onClick, passing the clicked view unchanged.
 */
package com.solretro.app.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickAction extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding; final HomeFragment fragment;
    HomeClickAction(HomeFragment_ViewBinding binding,HomeFragment fragment) { this.binding=binding; this.fragment=fragment; }
    @Override public void doClick(View v) { fragment.onClick(v); }
}
