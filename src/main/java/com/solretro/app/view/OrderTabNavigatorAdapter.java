/*
 * Feeds MagicIndicator's CommonNavigator for the order screen. Each tab is a
 * ScaleTransitionPagerTitleView wrapped in a BadgePagerTitleView, and a single line indicator
 * follows the selected tab. Taps go straight to activity.mViewpager, so the navigator and the
 * pager are tied together only by index.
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

/**
 * Tab strip for MyOrderActivity from its static tabTitles. Titles are 15 and not bold, and the
 * indicator is 15dp wide.
 */
class OrderTabNavigatorAdapter extends CommonNavigatorAdapter {
    final MyOrderActivity activity;

    OrderTabNavigatorAdapter(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null tabTitles gives zero tabs, keeping getTitleView within the array bounds.
        return MyOrderActivity.tabTitles == null ? 0 : MyOrderActivity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        // The wrapper, not the title, is what the navigator receives. No badge is set here, so the
        // tab shows only its inner title until a badge view is given to that wrapper.
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(MyOrderActivity.tabTitles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        simplePagerTitleView.setNormalSize(15);
        simplePagerTitleView.setSelectedSize(15);
        simplePagerTitleView.setTextBold(false);
        // index is captured per tab, so tab order must match the order of pager pages.
        simplePagerTitleView.setOnClickListener(view -> activity.mViewpager.setCurrentItem(index));
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width below. At density 2.0, 15dp becomes 30px.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The Y offset raises the line from the strip's bottom edge. At density 3.0 it is 30px,
        // and the line is 6px tall and 45px wide.
        indicator.setYOffset(UIUtil.dip2px(context, 10));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 15));
        // A radius of 0 gives square line ends.
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        // The accelerating start and decelerating end make the line stretch mid-slide and then
        // settle.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        // Only one colour is passed, so the line stays golden on every tab instead of blending
        // between colours.
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
