/*
 * Builds the tab strip for the amount screen from the static MyAmountActivity.tabTitles array. The
 * navigator first asks getCount for the number of tabs, then calls getTitleView once per index,
 * and calls getIndicator for the underline. Tapping a title moves the activity's mViewpager to
 * that index, so the strip and the pager stay in step. The titles are read from shared static
 * state, so they must be filled before the navigator asks for views.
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

class MyAmountTabAdapter extends CommonNavigatorAdapter {
    final MyAmountActivity activity;

    MyAmountTabAdapter(MyAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title array yields zero tabs, so getTitleView is never called and the unguarded
        // array read below cannot fail.
        return MyAmountActivity.tabTitles == null ? 0 : MyAmountActivity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        // The badge view wraps the title view, so a badge can later be attached to a tab without
        // rebuilding it.
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(MyAmountActivity.tabTitles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        // Both sizes are 17, so switching tabs changes the color setting but not the size setting.
        simplePagerTitleView.setNormalSize(17);
        simplePagerTitleView.setSelectedSize(17);
        simplePagerTitleView.setTextBold(true);
        // The lambda captures the final index, so each title jumps the pager to its own page.
        simplePagerTitleView.setOnClickListener(view -> activity.mViewpager.setCurrentItem(index));
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY fixes the underline to the width set below instead of the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 10));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        // dip2px scales dp by screen density; for example, 25 dp at density 2.0 gives 50 px.
        indicator.setLineWidth(UIUtil.dip2px(context, 25));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        // The underline's leading edge speeds up and its trailing edge slows down as it slides
        // between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
