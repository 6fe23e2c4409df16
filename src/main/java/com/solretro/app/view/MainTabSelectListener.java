/*
 * Switches MainActivity's visible fragment when a bottom bar tab is chosen, passing the fragments
 * at the new and previous positions. Unselect and reselect do nothing.
 */
package com.solretro.app.view;

import com.solretro.app.widget.BottomBar;

class MainTabSelectListener implements BottomBar.OnTabSelectListener {
    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position, int prePosition) {
        // Both positions index fragments directly, so each must lie within the array's bounds.
        this.activity.switchFragment(this.activity.fragments[position], this.activity.fragments[prePosition]);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
