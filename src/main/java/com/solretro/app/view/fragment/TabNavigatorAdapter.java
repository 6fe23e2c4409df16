/*
 * Supplies MagicIndicator's common navigator with tab titles and an underline for the shop cart
 * pager. The tab count and labels come from the static ShopCartFragment.tabTitles array, and each
 * title view moves the fragment's ViewPager when tapped, so mViewpager must be set before any tab
 * is clicked.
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

/**
 * Builds one tab per ShopCartFragment.tabTitles entry and the underline indicator above the cart
 * pager.
 */
class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final ShopCartFragment fragment;

    TabNavigatorAdapter(ShopCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed by the static array, so every ShopCartFragment shows the same tabs.
        return ShopCartFragment.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // i indexes the same array getCount measured, so it stays within range.
        titleView.setText(ShopCartFragment.tabTitles[i]);
        // Gray when idle and golden when selected; the indicator below uses the same golden so
        // line and label match.
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        // The lambda captures i, so each title jumps to its own page; the fragment's page listener
        // then follows the change.
        titleView.setOnClickListener(view -> fragment.mViewpager.setCurrentItem(i));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // dip2px turns density-independent sizes into pixels, e.g. a 23 dp line is 69 px on a
        // density-3 screen.
        indicator.setYOffset(UIUtil.dip2px(context, 10));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 23));
        // Accelerating start and decelerating end make the underline stretch toward the new tab
        // before it catches up.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
