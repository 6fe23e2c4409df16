/*
 * Records which PeripheryFragment page is showing, updated as each page becomes selected.
 */
package com.solretro.app.view.fragment;

import android.support.v4.view.ViewPager;

/**
 * Keeps PeripheryFragment.pageIndex in step with the visible page; scroll progress is ignored.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PeripheryFragment fragment;

    TabPageChangeListener(PeripheryFragment peripheryFragment) {
        this.fragment = peripheryFragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Fires once a page is chosen, not for each drag frame, so pageIndex holds the last
        // settled page; it starts as whatever the fragment set.
        fragment.pageIndex = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
