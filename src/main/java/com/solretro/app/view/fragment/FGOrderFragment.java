/*
 * Hosts five order-list pages in a ViewPager with a MagicIndicator tab strip bound to it, and lays
 * an empty-state panel with a login button over them while MyApplication reports no login.
 * initData subscribes to RxBus first, then allocates the page list, builds the pager and finally
 * applies the login state. OrderTabRx events switch the visible page after a 100 ms delay, and
 * LoginRx events whose refresh value is 100 reapply the login panel. Both subscriptions are
 * dropped in onDestroy.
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
import com.solretro.app.presenter.BlankPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.contract.FightGroupView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FGOrderFragment extends MySupportFragment implements FightGroupView {
    /**
     * Page fragments in tab order, built in initData, so it is null before that runs.
     */
    private List<Fragment> fragments;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.empty_general_cl)
    ConstraintLayout mEmptyGeneralCl;
    @BindView(R.id.empty_status_iv)
    ImageView mEmptyStatusIv;
    @BindView(R.id.empty_content_tv)
    TextView mEmptyContentTv;
    @BindView(R.id.empty_operate_tv)
    TextView mEmptyOperateTv;

    /**
     * Static array with one entry per pager page, five in all, matching the five OrderFragment
     * instances added in initViewPager.
     */
    static String[] tabTitles = {"", "", "", "", ""};

    /**
     * The argument Bundle is empty, so no state is passed in.
     */
    public static FGOrderFragment newInstance() {
        Bundle args = new Bundle();
        FGOrderFragment fragment = new FGOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fg_order;
    }

    @Override
    protected void initView(View view) {
        // Title bar is built on the inflated root view with chained setters, and build() is called
        // last.
        new TitleBar(view).setTitle("").setLeftIcon(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        // fragments must be allocated before initViewPager adds to it; updateLoginState runs last
        // so the panel reflects login state once the pager is in place.
        registerRxBus();
        fragments = new ArrayList<>();
        initViewPager();
        updateLoginState();
    }

    private void initViewPager() {
        // Page index 0 to 4 is also the OrderTabRx tab value that selects it. Each page gets its
        // own first argument and the same second argument 1.
        fragments.add(OrderFragment.newInstance("", 1));
        fragments.add(OrderFragment.newInstance("0", 1));
        fragments.add(OrderFragment.newInstance("1", 1));
        fragments.add(OrderFragment.newInstance("2", 1));
        fragments.add(OrderFragment.newInstance("3", 1));
        mViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 4 keeps the other four pages alive beside the current one, so all five stay
        // created while switching tabs.
        mViewpager.setOffscreenPageLimit(4);
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new FGOrderTabAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    /**
     * Only the empty-state button is handled; it opens LoginActivity, and a later LoginRx event
     * refreshes this panel.
     */
    @OnClick(R.id.empty_operate_tv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_operate_tv:
                launchActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 根据登录状态调整显示
     */
    private void updateLoginState() {
        // Not logged in: the panel is shown over the pager with the unlogin image and message.
        // Logged in: it is GONE, so the pages underneath take input again.
        if (!MyApplication.isLogin()) {
            mEmptyGeneralCl.setVisibility(View.VISIBLE);
            mEmptyStatusIv.setImageResource(R.mipmap.empty_unlogin);
            mEmptyContentTv.setText("登录后即可同步您的订单哦 ~");
            mEmptyOperateTv.setText("");
        } else {
            mEmptyGeneralCl.setVisibility(View.GONE);
        }
    }

    private void registerRxBus() {
        // The page switch is posted on the pager with a 100 ms delay, so it runs on the UI thread.
        // Tab values 0 to 4 select the same page index, for example tab 3 selects the page built
        // with "2", and any other value leaves the page unchanged. Errors reach the empty handler
        // and are ignored.
        RxBus.getDefault().subscribe(this, OrderTabRx.class, orderTabRx ->
                        mViewpager.postDelayed(() -> {
                            if (orderTabRx.getTab() == 0) {
                                mViewpager.setCurrentItem(0);
                            } else if (orderTabRx.getTab() == 1) {
                                mViewpager.setCurrentItem(1);
                            } else if (orderTabRx.getTab() == 2) {
                                mViewpager.setCurrentItem(2);
                            } else if (orderTabRx.getTab() == 3) {
                                mViewpager.setCurrentItem(3);
                            } else if (orderTabRx.getTab() == 4) {
                                mViewpager.setCurrentItem(4);
                            }

                        }, 100), throwable -> {
                }
        );
        RxBus.getDefault().subscribe(this, LoginRx.class, registerRx -> {
                    // Only a refresh value of exactly 100 reapplies the login panel; other values
                    // are ignored.
                    if (registerRx.getRefresh() == 100) {
                        updateLoginState();
                    }
                }, throwable -> {
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters everything subscribed with this fragment as owner, so neither event handler
        // runs after destruction.
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected Presenter createPresenter() {
        // Goes through newPresenter, which is protected so a subclass can return a different
        // presenter.
        return newPresenter();
    }

    protected BlankPresenter newPresenter() {
        return new BlankPresenter();
    }

    /**
     * The FightGroupView callbacks below are no-ops in this fragment.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void putValue(String key, Object value) {

    }
}
