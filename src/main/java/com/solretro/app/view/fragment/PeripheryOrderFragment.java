/*
 * Shows the user's nearby-service orders as four OrderFragment pages under a tab strip. An overlay
 * covers them and offers login when MyApplication.isLogin() returns false. initData subscribes to
 * RxBus before building the pager and setting the overlay. OrderTabRx events then select a page,
 * and LoginRx events with refresh 100 re-check the overlay. Both subscriptions are dropped in
 * onDestroy.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.OrderTabRx;
import com.solretro.app.presenter.ServicePresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.contract.HomeView;
import com.solretro.app.view.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 文件描述：我的周边订单
 */
public class PeripheryOrderFragment extends MySupportFragment implements HomeView {

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private List<Fragment> fragments;

    @BindView(R.id.empty_general_cl)
    ConstraintLayout mEmptyGeneralCl;
    @BindView(R.id.empty_status_iv)
    ImageView mEmptyStatusIv;
    @BindView(R.id.empty_content_tv)
    TextView mEmptyContentTv;
    @BindView(R.id.empty_operate_tv)
    TextView mEmptyOperateTv;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter; no calls to the presenter appear in this class.
        return newPresenter();
    }

    public static PeripheryOrderFragment newInstance() {
        // The arguments Bundle is empty; the pages are fixed in setupViewPager.
        Bundle args = new Bundle();
        PeripheryOrderFragment fragment = new PeripheryOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periphery_order;
    }

    @Override
    protected void initView(View view) {
        // Title bar with the golden back arrow and a fixed title.
        new TitleBar(view)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("我的订单")
                .build();
    }

    @Override
    protected void initData() {
        // Subscribes first so tab and login events are received from the start.
        subscribeEvents();

        // The list must exist before setupViewPager adds the pages to it.
        fragments = new ArrayList<>();
        setupViewPager();
        updateEmptyView();
    }

    private void setupViewPager() {
        // The four pages get the first arguments "", "0", "1" and "3", each with 3 as the second
        // argument, in the same order as tabTitles.
        fragments.add(OrderFragment.newInstance("", 3));
        fragments.add(OrderFragment.newInstance("0", 3));
        fragments.add(OrderFragment.newInstance("1", 3));
        fragments.add(OrderFragment.newInstance("3", 3));
        mViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 4 is more than the largest distance between pages (3), so all four order
        // lists stay alive while the user switches tabs.
        mViewpager.setOffscreenPageLimit(4);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the four tabs evenly across the width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new PeripheryOrderTabAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @OnClick({R.id.empty_operate_tv})
    public void onClick(View view) {
        // Only the overlay's button is bound here, and it always opens the login screen.
        switch (view.getId()) {
            case R.id.empty_operate_tv:
                launchActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * When MyApplication.isLogin() returns false, the overlay shows a login
     * prompt whose button opens LoginActivity; otherwise it is hidden. The texts are only set in
     * the shown case.
     */
    private void updateEmptyView() {
        if (!MyApplication.isLogin()) {
            mEmptyGeneralCl.setVisibility(View.VISIBLE);
            mEmptyStatusIv.setImageResource(R.mipmap.empty_unlogin);
            mEmptyContentTv.setText("登录后即可同步您的订单哦 ~");
            mEmptyOperateTv.setText("去登录");
        } else {
            mEmptyGeneralCl.setVisibility(View.GONE);
        }
    }

    private void subscribeEvents() {
        // Tab values 0 to 3 select the page with the same index and any other value is ignored.
        // The switch runs on the pager's message queue 100 ms after the event arrives.
        RxBus.getDefault().subscribe(this, OrderTabRx.class, orderTabRx -> {
                    mViewpager.postDelayed(() -> {
                                if (orderTabRx.getTab() == 0) {
                                    mViewpager.setCurrentItem(0);
                                } else if (orderTabRx.getTab() == 1) {
                                    mViewpager.setCurrentItem(1);
                                } else if (orderTabRx.getTab() == 2) {
                                    mViewpager.setCurrentItem(2);
                                } else if (orderTabRx.getTab() == 3) {
                                    mViewpager.setCurrentItem(3);
                                }
                            }
                            , 100);
                }
                , throwable -> {

                });

        // Only refresh value 100 re-checks login state and shows or hides the overlay; errors from
        // both subscriptions are ignored by empty handlers.
        RxBus.getDefault().subscribe(this, LoginRx.class, rx -> {
            if (rx.getRefresh() == 100) {
                updateEmptyView();
            }
        }, throwable -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions registered under this fragment.
        RxBus.getDefault().unregister(this);
    }

    protected ServicePresenter newPresenter() {
        // Supplies the presenter returned by createPresenter.
        return new ServicePresenter();
    }

    /**
     * The contract's key-value, loading and toast callbacks have empty bodies and do nothing on
     * this screen.
     */
    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String hint) {

    }

    /**
     * Package-visible tab labels; the four entries line up by index with the four pages built in
     * setupViewPager and with the tab values handled in subscribeEvents.
     */
    static String[] tabTitles = {
            "全部",
            "待付款",
            "待使用",
            "待评价"};
}
