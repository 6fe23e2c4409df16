/*
 * Hosts the login and register pages in a ViewPager with a tab indicator above it. initData reads
 * the intent's integer extra "extra:type", defaulting to 0. That value goes to both fragments and
 * decides what the back button does. Activity results are forwarded to UMShareAPI.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.KeyboardUtil;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.LoginAndRegisterPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.view.contract.LoginAndRegisterView;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.fragment.LoginFragment;
import com.solretro.app.view.fragment.RegisterFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LoginAndRegisterActivity extends MySupportActivity<LoginAndRegisterPresenter> implements LoginAndRegisterView {

    /**
     * Tab labels, ordered like the fragments added in setupTabs: login first, register second.
     */
    static String[] tabTitles = {"登录", "注册"};
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private List<Fragment> fragments;
    /**
     * Entry mode from the intent; 0 unless the extra is present. It is handed to both fragments
     * and checked on back press.
     */
    private int tabType=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register;
    }

    @Override
    protected LoginAndRegisterPresenter createPresenter() {
        return new LoginAndRegisterPresenter();
    }

    @Override
    protected void initTitleBar() {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initData() {
        Intent intent=this.getIntent();
        // Without an intent the default mode 0 is kept.
        if(intent!=null){
            tabType=intent.getIntExtra("extra:type",0);
        }
        fragments = new ArrayList<>();
        setupTabs();
    }

    @Override
    public void onEvent(String tag, Object o) {

    }

    /**
     * Back button hides the soft keyboard first. Mode 0 just closes this screen; mode 1 posts a
     * MainTabRx for the sort tab on the RxBus and opens MainActivity. Any other mode leaves the
     * screen open.
     */
    @OnClick(R.id.left_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                KeyboardUtil.hideSoftInput(view);
                //返回上一页
                if(tabType==0)
                    finish();
                else if(tabType==1){
                    RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
                    openActivity(MainActivity.class);
                }
                break;
        }
    }

    private void setupTabs() {
        fragments.add(LoginFragment.newInstance(tabType));
        fragments.add(RegisterFragment.newInstance(tabType));
        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        //指定页面的个数，设置fragment缓存，避免重复刷新提高效率
        mViewpager.setOffscreenPageLimit(1);

        // -1 is the ARGB value 0xFFFFFFFF, opaque white.
        mIndicator.setBackgroundColor(-1);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their own widths instead of dividing the indicator width
        // evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.25f);
        //设置适配器
        commonNavigator.setAdapter(new LoginTabNavigatorAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        //绑定ViewPager
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets UMShareAPI receive the result of any activity it started for authorization or
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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
}
