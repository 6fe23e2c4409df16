/*
 * Hosts the two cart tabs: a ViewPager holding SCGroupAndIntegralFragment instances of type 1 and
 * type 2, tied to a MagicIndicator. Each time this fragment becomes visible it posts
 * UpdateUiRx(1), which makes both child lists reload. A ShopCartTabRx event switches the page. The
 * status bar placeholder is sized from the system status bar height, and every ShopCartView
 * callback is left empty.
 */
package com.solretro.app.view.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.rxbus.ShopCartTabRx;
import com.solretro.app.bean.rxbus.UpdateUiRx;
import com.solretro.app.presenter.ShopCartPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.contract.ShopCartView;
import com.solretro.app.view.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ShopCartFragment extends MySupportFragment implements ShopCartView {

    private List<Fragment> fragments;
    /**
     * Read once, when the class loads, from the application context; index 0 and index 1 match the
     * pages of type 1 and type 2 added in setupViewPager.
     */
    static String[] tabTitles = new String[]{
            MyApplication.getContext().getString(R.string.cart_group),
            MyApplication.getContext().getString(R.string.cart_integral)};
    @BindView(R.id.statusbar)
    View mStatusbar;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static ShopCartFragment newInstance() {
        Bundle args = new Bundle();
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refresh code 1 is the value the child fragments handle, so the carts reload every time
        // this screen is shown.
        RxBus.getInstance().post(new UpdateUiRx(1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    protected void initView(View savedInstanceState) {
        setupStatusBar();
    }

    @Override
    protected void initData() {
        registerRxBus();
        fragments = new ArrayList<>();
        setupViewPager();
    }

    protected ShopCartPresenter newPresenter() {
        return new ShopCartPresenter();
    }

    private void setupViewPager() {
        fragments.add(SCGroupAndIntegralFragment.newInstance(1));
        fragments.add(SCGroupAndIntegralFragment.newInstance(2));
        mViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 2 is at least the page count of 2, so the pager keeps the off-screen page
        // instead of dropping it.
        mViewpager.setOffscreenPageLimit(2);

        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the tabs across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection changes to the indicator.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }


    /**
     * 动态设置状态栏的高度
     */
    private void setupStatusBar() {
        // Looks up the platform dimen status_bar_height; when it is not found the id is 0 and the
        // placeholder keeps its layout height.
        int resourceId = MyApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int result = MyApplication.getContext().getResources().getDimensionPixelSize(resourceId);
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) mStatusbar.getLayoutParams();
            params.height = result;
            mStatusbar.setLayoutParams(params);
        }

        // 小于L时隐藏状态栏占位
        if (android.os.Build.VERSION.SDK_INT < 21) {
            mStatusbar.setVisibility(View.GONE);
        }
    }


    /**
     * 注册RxBus, 切换标签页
     */
    private void registerRxBus() {
        RxBus.getInstance().subscribe(this, ShopCartTabRx.class, shopCartTabRx -> {
            // Tab 1 maps to page 0 and tab 2 to page 1; other values and stream errors are
            // ignored.
            if (shopCartTabRx.getTab() == 1) {
                mViewpager.setCurrentItem(0);
            } else if (shopCartTabRx.getTab() == 2) {
                mViewpager.setCurrentItem(1);
            }
        }, throwable -> {
        });
    }

    /**
     * 调用onDestory, 取消RxBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the tab-switch subscription so events no longer reach this fragment once it is
        // destroyed.
        RxBus.getInstance().unsubscribe(this);
    }


    @Override
    public void showToast(String str) {
        ToastUtil.show(str);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void onError(String str, Object what) {

    }

    @Override
    public void showShopCart(ShopCartBean shopCart) {
    }

    @Override
    public void showRecommend(RecommendBean recommend) {
    }

    @Override
    public void showCartItemChanged(int position, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean items, int goodsNum, int flag) {
    }

    @Override
    public void clearCart() {
    }

    @Override
    public void showSettle(SettleBean settle) {
    }


}
