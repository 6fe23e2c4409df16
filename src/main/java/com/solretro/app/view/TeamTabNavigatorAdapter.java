/*
 * Fills a tab strip with one title per entry of TeamStructureActivity.TAB_TITLES, plus a yellow
 * underline indicator. The navigator asks getCount for the number of tabs, then getTitleView for
 * each index and getIndicator once. Tapping a title moves the activity's mViewpager to that index,
 * so titles and pages must be in the same order.
 */
package com.solretro.app.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Builds the team tab titles from TeamStructureActivity.TAB_TITLES; a tap pages the view pager to
 * the same index.
 */
class TeamTabNavigatorAdapter extends CommonNavigatorAdapter {
  final TeamStructureActivity activity;

  TeamTabNavigatorAdapter(TeamStructureActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // A null title array gives zero tabs, so no title view is built from it.
    return TeamStructureActivity.TAB_TITLES == null ? 0 : TeamStructureActivity.TAB_TITLES.length;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int index) {
    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
    // The navigator passes indexes below getCount(), which keeps this lookup inside TAB_TITLES.
    titleView.setText(TeamStructureActivity.TAB_TITLES[index]);
    titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
    titleView.setSelectedColor(ContextCompat.getColor(context, R.color.gray_333333));
    // index is final, so each lambda keeps its own tab's position: tapping the third title pages
    // to item 2.
    titleView.setOnClickListener(v -> activity.mViewpager.setCurrentItem(index));
    return titleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // MODE_WRAP_CONTENT makes the line as wide as the title text, not the whole tab.
    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
    // 2 dp becomes pixels for the screen density, so a density of 2 gives 4 px.
    indicator.setLineHeight(UIUtil.dip2px(context, 2d));
    indicator.setColors(ContextCompat.getColor(context, R.color.yellow));
    return indicator;
  }
}
