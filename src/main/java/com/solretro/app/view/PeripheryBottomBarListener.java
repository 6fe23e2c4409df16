/*
 * Switches the periphery screen's content when its bottom bar changes tab, by handing the
 * fragments at the old and new positions to the activity's startWithSource.
 */
package com.solretro.app.view;

import com.solretro.app.widget.BottomBar;

class PeripheryBottomBarListener implements BottomBar.OnTabSelectListener {
    final PeripheryActivity activity;

    PeripheryBottomBarListener(PeripheryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onItemReselected(int position) {

    }

    @Override
    public void onTabSwitched(int currentPosition, int targetPosition) {
        // Both positions index activity.fragments directly, so each must lie within that array.
        // Going from tab 0 to tab 2 passes fragments[0] and then fragments[2].
        activity.startWithSource(activity.fragments[currentPosition], activity.fragments[targetPosition]);
    }
}
