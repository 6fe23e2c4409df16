/*
 * Builds the tab strip for LogisticInfoActivity's pager, with one title view per entry in titles
 * and one line indicator. Each title is a ScaleTransitionPagerTitleView wrapped in a
 * BadgePagerTitleView. Tapping a title moves mViewpager to that title's index, so the titles list
 * and the pager pages must line up by position.
 */
package com.solretro.app.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.widget.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

class LogisticInfoTitleAdapter extends CommonNavigatorAdapter {
    final LogisticInfoActivity activity;
    final List titles;

    LogisticInfoTitleAdapter(LogisticInfoActivity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs.
        return this.titles == null ? 0 : this.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Each entry is cast to CharSequence, so titles must hold text values.
        simplePagerTitleView.setText((CharSequence) this.titles.get(i));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        // The normal and selected states both use size 15, so the settings differ only in color,
        // gray_666666 versus gray_333333.
        simplePagerTitleView.setNormalSize(15);
        simplePagerTitleView.setSelectedSize(15);
        simplePagerTitleView.setBold(true);
        // The lambda captures the index i, so each tab moves the pager to its own page.
        simplePagerTitleView.setOnClickListener(v -> activity.mViewpager.setCurrentItem(i));
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Each dimension is given in dp and converted to pixels for the given context: a 10dp
        // vertical offset, a 2dp tall and 15dp wide line, and a 0 corner radius.
        indicator.setYOffset(UIUtil.dip2px(context, 10.0d));
        indicator.setLineHeight(UIUtil.dip2px(context, 2.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 15.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0.0d));
        // The line's start edge accelerates and its end edge decelerates as it slides between
        // tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
