/*
 * Supplies a tab strip navigator with one title view per entry in the titles list and a single
 * underline indicator. Each title is a scaling text view wrapped in a badge holder, and tapping it
 * moves the fragment's view pager to the same index, so titles and pager pages must share one
 * order.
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

class FGTitleNavigatorAdapter extends CommonNavigatorAdapter {
    final FGFragment fragment;
    final List titles;

    FGTitleNavigatorAdapter(FGFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list yields zero tabs rather than throwing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
        ScaleTransitionPagerTitleView simpleTitleView = new ScaleTransitionPagerTitleView(context);
        // Each element must be a CharSequence, or this cast throws ClassCastException.
        simpleTitleView.setText((CharSequence) titles.get(i));
        simpleTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        simpleTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        // Normal and selected sizes are both 15, so switching tabs changes only the color, from
        // the gray value to the golden one, and not the text size.
        simpleTitleView.setNormalSize(15);
        simpleTitleView.setSelectedSize(15);
        simpleTitleView.setTransitionEnabled(true);
        // The lambda captures index i, so each tab selects its own page; fragment.mViewpager must
        // already be assigned when a tap arrives.
        simpleTitleView.setOnClickListener(view -> {
            fragment.mViewpager.setCurrentItem(i);
        });
        badgeTitleView.setInnerPagerTitleView(simpleTitleView);
        return badgeTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Each size is given in dp and converted to pixels for the current display: an offset of
        // 10, a height of 2, a width of 23, and a radius of 0 for square line ends.
        indicator.setYOffset(UIUtil.dip2px(context, 10));
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 23));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
