/*
 * Feeds MagicIndicator's common navigator for ShopDetPActivity with one title per entry in the
 * static tabTitles array, plus one line indicator under the titles. Each title is a scaling title
 * view wrapped in a badge container. Tapping a title moves the activity's ViewPager to the same
 * index. Tab positions therefore match pager positions only while tabTitles lists pages in pager
 * order.
 */
package com.solretro.app.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.solretro.app.R;
import com.solretro.app.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

class ShopDetTabAdapter extends CommonNavigatorAdapter {
  final ShopDetPActivity activity;

  ShopDetTabAdapter(ShopDetPActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // A null tabTitles array counts as zero tabs, so the navigator requests no title views until
    // the titles are set.
    return ShopDetPActivity.tabTitles == null ? 0 : ShopDetPActivity.tabTitles.length;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int index) {
    BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
    // The scaling view does the text styling, and the badge view only wraps it, so a badge can be
    // attached later without rebuilding the title.
    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
    simplePagerTitleView.setText(ShopDetPActivity.tabTitles[index]);
    simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.gray_333333));
    // Unselected titles use size 15 and selected ones size 17. The scaling view moves between the
    // two as the pager scrolls.
    simplePagerTitleView.setNormalSize(15);
    simplePagerTitleView.setSelectedSize(17);
    simplePagerTitleView.setBold(true);
    // The final index is captured by the lambda, so each title keeps its own target page.
    simplePagerTitleView.setOnClickListener(v -> activity.mViewpager.setCurrentItem(index));
    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
    return badgePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // MODE_EXACTLY draws the line at the fixed width set below rather than at the title's width.
    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
    // dip2px converts density-independent units to pixels for the current screen. For example, at
    // a density of 2 the 23 unit line width becomes 46 pixels.
    indicator.setYOffset(UIUtil.dip2px(context, 6d));
    indicator.setLineHeight(UIUtil.dip2px(context, 4d));
    indicator.setLineWidth(UIUtil.dip2px(context, 23d));
    indicator.setRoundRadius(UIUtil.dip2px(context, 2d));
    // Giving the two ends of the line different interpolators makes it stretch and then shrink
    // while moving between tabs.
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
    indicator.setColors(ContextCompat.getColor(context, R.color.yellow));
    return indicator;
  }
}
