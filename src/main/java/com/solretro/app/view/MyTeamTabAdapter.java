/*
 * Builds the team screen's tab strip from a list of titles passed in at construction. getCount
 * sizes the strip from that list, getTitleView makes one tappable title per index, and
 * getIndicator makes the underline. Tapping a title moves the activity's mViewpager to the
 * matching page. The list is held by reference, so later changes to it show up the next time the
 * navigator asks for views.
 */
package com.solretro.app.view;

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

class MyTeamTabAdapter extends CommonNavigatorAdapter {
    final MyTeamActivity activity;
    /**
     * A raw List whose elements must be CharSequence, because getTitleView casts each entry when
     * it sets the text.
     */
    final List items;

    MyTeamTabAdapter(MyTeamActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so getTitleView's unguarded list read is never reached.
        return items == null ? 0 : items.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // A non-CharSequence entry throws ClassCastException here, and an index at or past the
        // list size throws IndexOutOfBoundsException.
        simplePagerTitleView.setText((CharSequence) items.get(index));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        // Normal and selected sizes are both 17, so the size setting does not change between
        // states; the colors above do.
        simplePagerTitleView.setNormalSize(17);
        simplePagerTitleView.setSelectedSize(17);
        simplePagerTitleView.setTextBold(true);
        // Each title captures its own final index, so tapping title 2 shows pager page 2.
        simplePagerTitleView.setOnClickListener(view -> activity.mViewpager.setCurrentItem(index));
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the underline at the fixed width set below, not at the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 10));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        // The 15 dp line is scaled by screen density, so at density 3.0 it is 45 px wide.
        indicator.setLineWidth(UIUtil.dip2px(context, 15));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        // The accelerate and decelerate interpolators shape how the line's two ends move during a
        // tab change.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
