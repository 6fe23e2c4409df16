/*
 * Keeps FGFragment.tabIndex equal to the page the ViewPager last selected, and ignores the
 * scroll-progress and scroll-state callbacks.
 */
package com.solretro.app.view.fragment;

import android.support.v4.view.ViewPager;

class FGPageChangeListener implements ViewPager.OnPageChangeListener {
    final FGFragment fragment;

    FGPageChangeListener(FGFragment fGFragment) {
        this.fragment = fGFragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        fragment.tabIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
