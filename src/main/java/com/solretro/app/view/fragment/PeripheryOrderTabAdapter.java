/*
 * Builds the tab strip for PeripheryOrderFragment's pager from the static
 * PeripheryOrderFragment.tabTitles array, with one badge-wrapped grey title per entry and a single
 * golden underline. The navigator asks getCount for the number of tabs, then getTitleView for each
 * index and getIndicator once. Tapping a title moves fragment.mViewpager to that title's page. The
 * array is read again on each call, so it must be filled before the navigator is built or
 * notified.
 */
package com.solretro.app.view.fragment;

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

class PeripheryOrderTabAdapter extends CommonNavigatorAdapter {
    final PeripheryOrderFragment fragment;

    PeripheryOrderTabAdapter(PeripheryOrderFragment fgFragmentListener) {
        this.fragment = fgFragmentListener;
    }

    @Override
    public int getCount() {
        // A null array gives zero tabs instead of a NullPointerException, and four titles give
        // indexes 0 to 3.
        return PeripheryOrderFragment.tabTitles == null ? 0 : PeripheryOrderFragment.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(PeripheryOrderFragment.tabTitles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        simplePagerTitleView.setNormalSize(15);
        simplePagerTitleView.setSelectedSize(15);
        // With both sizes set to 15 and bold off, the selected tab is marked only by its golden
        // colour.
        simplePagerTitleView.setSelectedBold(false);
        // Each title's lambda captures its own index, so tapping the third title selects page 2.
        simplePagerTitleView.setOnClickListener(v -> fragment.mViewpager.setCurrentItem(index));
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line keeps the fixed width given below
        // whatever the title's length.
        indicator.setMode(2);
        indicator.setYOffset(UIUtil.dip2px(context, 10.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
        // 15 dp becomes 30 px at density 2, because dip2px multiplies by screen density.
        indicator.setLineWidth(UIUtil.dip2px(context, 15.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
