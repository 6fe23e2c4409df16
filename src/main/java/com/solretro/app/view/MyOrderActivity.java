/*
 * Shows the user's orders in five tabs. All five are MyOrderFragment instances with different
 * status filters: "" for all orders and "0" to "3" for the other four. The starting tab comes from
 * the intent's string extra "extra:type". Later tab switches arrive as MyOrderTabRx events on the
 * RxBus, subscribed in initData and handled until onDestroy.
 */
package com.solretro.app.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.rxbus.MyOrderTabRx;
import com.solretro.app.presenter.MyOrderPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.MyOrderView2;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyOrderActivity extends MySupportActivity<MyOrderPresenter> implements MyOrderView2 {

    //Tab标题
    static String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private List<Fragment> fragments;
    /**
     * Status code from the intent, using the same codes as the fragments.
     */
    private String tabType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected void initTitleBar() {
        new TitleBar(this)
                .setTitle("我的订单")
                .setLeftIcon(R.mipmap.ic_gray_left)
                .build();
    }

    @Override
    protected void initData() {
        subscribeTabRx();
        tabType = getIntent().getStringExtra("extra:type");
        fragments = new ArrayList<>();
        setupViewPager();
        //跳转过来选中
        if (tabType.equals("")) {
            // Maps status code to page: "" is page 0 and code n is page n + 1, so "2" selects page
            // 3, the fragment created with "2". Any other value leaves the pager on its first
            // page.
            mViewpager.setCurrentItem(0);
        } else if (tabType.equals("0")) {
            mViewpager.setCurrentItem(1);
        } else if (tabType.equals("1")) {
            mViewpager.setCurrentItem(2);
        } else if (tabType.equals("2")) {
            mViewpager.setCurrentItem(3);
        } else if (tabType.equals("3")) {
            mViewpager.setCurrentItem(4);
        }
    }

    @Override
    public void onEvent(String tag, Object o) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Creates the five pages in tab order: the unfiltered list first, then one fragment per status
     * code.
     */
    private void setupViewPager() {
        fragments.add(MyOrderFragment.newInstance(""));
        fragments.add(MyOrderFragment.newInstance("0"));
        fragments.add(MyOrderFragment.newInstance("1"));
        fragments.add(MyOrderFragment.newInstance("2"));
        fragments.add(MyOrderFragment.newInstance("3"));
        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        //指定页面的个数，设置fragment缓存，避免重复刷新提高效率
        mViewpager.setOffscreenPageLimit(4);

        // -1 is opaque white as an ARGB int.
        mIndicator.setBackgroundColor(-1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five tabs evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setScrollPivotX(0.25f);
        //设置适配器
        commonNavigator.setAdapter(new OrderTabNavigatorAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        //绑定ViewPager
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    /**
     * An event's tab number is a page index 0 to 4 rather than a status code; other numbers are
     * ignored. The switch is posted on the pager with a 100 ms delay instead of running directly,
     * and bus errors are swallowed.
     */
    private void subscribeTabRx() {
        RxBus.getInstance().subscribe(this, MyOrderTabRx.class, myOrderTabRx -> {
            mViewpager.postDelayed(() -> {
                if (myOrderTabRx.getTab() == 0) {
                    mViewpager.setCurrentItem(0);
                } else if (myOrderTabRx.getTab() == 1) {
                    mViewpager.setCurrentItem(1);
                } else if (myOrderTabRx.getTab() == 2) {
                    mViewpager.setCurrentItem(2);
                } else if (myOrderTabRx.getTab() == 3) {
                    mViewpager.setCurrentItem(3);
                } else if (myOrderTabRx.getTab() == 4) {
                    mViewpager.setCurrentItem(4);
                }
            }, 100);
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }

}
