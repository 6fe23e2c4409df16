/*
 * Builds PeripheryFragment's tab strip from a titles list given to the constructor, not from a
 * static array. The list is stored by reference and read on every call. Each title gets a
 * badge-wrapped text view that turns golden and bold when selected, and tapping it moves
 * fragment.mViewpager to that page. One golden underline, wider than in the order tabs, marks the
 * current tab.
 */
package com.solretro.app.view.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.solretro.app.R;
import com.solretro.app.widget.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

class PeripheryTabAdapter extends CommonNavigatorAdapter {
    final PeripheryFragment fragment;
    final List titles;

    PeripheryTabAdapter(PeripheryFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, and an empty list gives zero as well.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // The list is untyped, so each element must be a CharSequence, such as a String; any other
        // type throws ClassCastException here.
        simplePagerTitleView.setText((CharSequence) titles.get(index));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        simplePagerTitleView.setNormalSize(15);
        simplePagerTitleView.setSelectedSize(15);
        // Unlike the order tab adapters, the selected title is also drawn bold.
        simplePagerTitleView.setSelectedBold(true);
        simplePagerTitleView.setOnClickListener(v -> fragment.mViewpager.setCurrentItem(index));
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the line width set below is used as given.
        indicator.setMode(2);
        indicator.setYOffset(UIUtil.dip2px(context, 10.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
        // 23 dp becomes 46 px at density 2, giving a longer underline than the 15 dp used by the
        // order tabs.
        indicator.setLineWidth(UIUtil.dip2px(context, 23.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
