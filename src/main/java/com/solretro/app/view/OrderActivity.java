/*
 * Shows the user's orders as five pager pages under a tab indicator. initData registers for
 * OrderTabRx bus events, reads the starting tab from the intent, builds the pages, adapter and
 * indicator, then selects that tab; later bus events switch tabs after a delay. The registration
 * made in initData is ended in onDestroy.
 */
package com.solretro.app.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.rxbus.OrderTabRx;
import com.solretro.app.presenter.GoodsPresenter2;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.contract.SettingView;
import com.solretro.app.view.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的订单页
 */
public class OrderActivity extends MySupportActivity implements SettingView{

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Pages in tab order; a page's index is its pager position and the tab number used by initData
     * and the bus handler.
     */
    private List<Fragment> fragments;
    /**
     * Starting tab from the "extra:order_state" intent extra, 0 when the extra is absent.
     */
    private int orderState;
    static String[] tabTitles=new String[]{"全部","待付款","待发货","待收货","待评价"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setTitle("我的订单").setLeftImage(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        registerRxBus();
        orderState = getIntent().getIntExtra("extra:order_state",0);
        fragments = new ArrayList<>();
        // Runs before the page is selected because ViewPager ignores setCurrentItem while it has
        // no adapter.
        setupViewPager();
        // Values 0 to 4 select that page; any other value matches no branch and the pager stays on
        // page 0, its position once the adapter is set.
        if (orderState==0){
            mViewpager.setCurrentItem(0);
        }else if (orderState==1){
            mViewpager.setCurrentItem(1);
        }else if (orderState==2){
            mViewpager.setCurrentItem(2);
        }else if (orderState==3){
            mViewpager.setCurrentItem(3);
        }else if (orderState==4){
            mViewpager.setCurrentItem(4);
        }
    }

    private void setupViewPager() {
        // Page 0 passes an empty string and page i passes i-1 as text, e.g. page 2 passes "1"; all
        // pass 2 as the second argument.
        fragments.add(OrderFragment.newInstance("",2));
        fragments.add(OrderFragment.newInstance("0",2));
        fragments.add(OrderFragment.newInstance("1",2));
        fragments.add(OrderFragment.newInstance("2",2));
        fragments.add(OrderFragment.newInstance("3",2));

        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),fragments));
        // size-1 is 4, so every page stays alive whichever one is shown, and none is rebuilt when
        // tabs are switched.
        mViewpager.setOffscreenPageLimit(fragments.size()-1);
        CommonNavigator commonNavigator=new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setScrollPivotX(0.25f);
        OrderTabAdapter adapter=new OrderTabAdapter(this);
        commonNavigator.setAdapter(adapter);
        mIndicator.setNavigator(commonNavigator);
        // Feeds pager scrolls and selections to the indicator, so the highlighted tab follows both
        // swipes and setCurrentItem calls.
        ViewPagerHelper.bind(mIndicator,mViewpager);
    }
    private void registerRxBus() {
        // Each event posts a switch to the pager that runs on the UI thread 100 ms later; tabs 0
        // to 4 select that page, other values do nothing, and errors go to the empty handler and
        // are dropped.
        RxBus.getInstance().register(this, OrderTabRx.class,
                rx -> mViewpager.postDelayed(() -> {
            if (rx.getTab()==0){
                mViewpager.setCurrentItem(0);
            }else if (rx.getTab()==1){
                mViewpager.setCurrentItem(1);
            }else if (rx.getTab()==2){
                mViewpager.setCurrentItem(2);
            }else if (rx.getTab()==3){
                mViewpager.setCurrentItem(3);
            }
            else if (rx.getTab()==4){
                mViewpager.setCurrentItem(4);
            }
        },100), e -> {
        });
    }

    protected GoodsPresenter2 newPresenter() {
        return new GoodsPresenter2();
    }

    @Override
    public void putValue(String msg, Object t) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration from registerRxBus so later events no longer reach this activity's
        // pager.
        RxBus.getInstance().unregister(this);
    }
}
