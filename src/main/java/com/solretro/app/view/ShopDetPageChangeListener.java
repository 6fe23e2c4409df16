/*
 * Only page selection counts here, while scroll offsets and changes of scroll state are ignored.
 */
package com.solretro.app.view;

import android.support.v4.view.ViewPager;

/**
 * Keeps the activity's footerFlag on the selected tab, so a pull-to-refresh reloads the tab in
 * view (0 discount, 1 evaluate, 2 recommend).
 */
class ShopDetPageChangeListener implements ViewPager.OnPageChangeListener {
  final ShopDetPActivity activity;

  ShopDetPageChangeListener(ShopDetPActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // The pager's index is copied as given, so selecting the second page sets footerFlag to 1, and
    // a page change made in code counts too.
    activity.footerFlag = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
