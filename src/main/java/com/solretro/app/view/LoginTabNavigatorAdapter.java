/*
 * Gives MagicIndicator's CommonNavigator one title view per tabTitles entry and a single line
 * indicator for the selected tab. The navigator calls getCount and then getTitleView for each
 * index below it. tabTitles must therefore be non-null and in the same order as the pager's pages.
 */
package com.solretro.app.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.solretro.app.R;
import com.solretro.app.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Builds the login/register tab strip from LoginAndRegisterActivity's static tabTitles; tapping a
 * tab switches activity.mViewpager to the page at the same index.
 */
class LoginTabNavigatorAdapter extends CommonNavigatorAdapter {
    final LoginAndRegisterActivity activity;

    LoginTabNavigatorAdapter(LoginAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return LoginAndRegisterActivity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(LoginAndRegisterActivity.tabTitles[index]);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_999999));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.golden));
        // Both sizes are 17 and the text is bold in either state, so only the gray and golden
        // colours mark the selected tab.
        titleView.setNormalSize(17);
        titleView.setSelectedSize(17);
        titleView.setTextBold(true);
        // index is captured per tab, so tapping the second title calls setCurrentItem(1).
        titleView.setOnClickListener(view -> activity.mViewpager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line keeps the fixed width set below rather than the title's width. At density 3.0,
        // 25dp gives 75px and 2dp gives 6px.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 25));
        indicator.setColors(ContextCompat.getColor(context, R.color.golden));
        return indicator;
    }
}
