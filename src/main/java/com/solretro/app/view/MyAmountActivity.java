/*
 * Shows two money pages, withdrawable funds and reserve funds, in a ViewPager with a
 * MagicIndicator tab strip kept in step with it. initData creates the fragment list, and initTabs
 * fills it before giving it to the pager adapter. initTabs then builds the navigator and binds the
 * indicator to the pager. The title bar's right text opens MyBankCardActivity. The view callbacks
 * do nothing, and the presenter is an EmptyPresenter.
 */
package com.solretro.app.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.presenter.EmptyPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.contract.PlainView;
import com.solretro.app.view.fragment.ReserveFragment;
import com.solretro.app.view.fragment.WithdrawableFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的金额
 */
public class MyAmountActivity extends MySupportActivity implements PlainView {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Listed in the same order as the fragments added in initTabs.
     */
    static String[] tabTitles = {"可提现","备用金"};
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_amount;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left).setTitle("我的金额").setRightText("我的银行卡").build();
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        initTabs();
    }

    private void initTabs() {
        // The order of these two adds fixes page indices 0 and 1 for both the pager and the
        // indicator.
        fragments.add(WithdrawableFragment.newInstance(1));
        fragments.add(ReserveFragment.newInstance(2));
        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // With two pages, a limit of 1 keeps the other page alive while either is shown, so
        // swiping back does not rebuild it.
        mViewpager.setOffscreenPageLimit(1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new MyAmountTabAdapter(this));

        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }


    /**
     * Only right_tv is routed here, and it opens the bank card list.
     */
    @OnClick({R.id.right_tv})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_tv://我的银行卡
                launchActivity(MyBankCardActivity.class);
                break;
            default:
                break;
        }
    }
    protected EmptyPresenter newPresenter() {
        return new EmptyPresenter();
    }


    /**
     * Toasts, the loading state and putValue are ignored on this screen.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String key, Object value) {

    }
}
