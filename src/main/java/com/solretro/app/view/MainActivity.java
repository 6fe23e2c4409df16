/*
 * Hosts the four bottom-tab root fragments (home, sort, cart, mine) and reacts to bus events and
 * start-up data. initData creates the fragments on first launch or recovers restored ones,
 * registers RxBus subscriptions, requests initialization data and starts an update check.
 * showInitialize stores start-screen settings and the image host in shared preferences and saves
 * the cart counts. It then posts ShopCartNumRx, which this activity's own subscription turns into
 * the cart badge number. A view link in the launching or a later intent opens a goods detail
 * screen. Subscriptions are keyed to this activity and released in onDestroy.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.InitializeBean;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.ShopCartNumRx;
import com.solretro.app.bean.rxbus.SortRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.InitializePresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.view.contract.InitializeView;
import com.solretro.app.view.fragment.HomeFragment;
import com.solretro.app.view.fragment.IShopCartFragment;
import com.solretro.app.view.fragment.MineFragment;
import com.solretro.app.view.fragment.SortFragment;
import com.solretro.app.widget.BottomBar;
import com.solretro.app.widget.BottomBarTab;
import com.xuexiang.xupdate.XUpdate;

public class MainActivity extends MySupportActivity<Presenter> implements InitializeView {

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    private Bundle extras;

    /**
     * Indexed by the tab constants below; the slot order must match the order of the tabs added in
     * initViews.
     */
    MySupportFragment[] fragments = new MySupportFragment[4];

    /**
     * Kept separately so the shopping cart badge can be updated after setup.
     */
    private BottomBarTab cartTab;

    /**
     * These values serve both as fragments array indexes and as bottom bar positions.
     */
    public static final int HOME_TAB = 0;
    public static final int SORT_TAB = 1;
    public static final int CART_TAB = 2;
    public static final int MINE_TAB = 3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {

        // Tabs are added in the order home, sort, cart, mine, matching HOME_TAB to MINE_TAB.
        cartTab = new BottomBarTab(this, R.mipmap.tab_i_shopcart_def, R.mipmap.tab_i_shopcart_pre);
        mBottomBar
                .addItem(new BottomBarTab(this, R.mipmap.tab_home_def, R.mipmap.tab_home_pre))
                .addItem(new BottomBarTab(this, R.mipmap.tab_sort_def, R.mipmap.tab_sort_pre))
                .addItem(cartTab)
                .addItem(new BottomBarTab(this, R.mipmap.tab_mine_def, R.mipmap.tab_mine_pre));

        mBottomBar.setOnTabSelectedListener(new MainTabSelectListener(this));
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        // Handles a link in the launching intent, but not when the fragments were restored after
        // recreation. extras must already exist, because this writes into it.
        if (findFragment(HomeFragment.class) == null) {
            handleViewLink();
        }
        // Registered before the initialize request below, so the ShopCartNumRx that showInitialize
        // posts finds a subscriber.
        registerRxEvents();

        HomeFragment homeFragment = findFragment(HomeFragment.class);
        // On first launch the four fragments are created and loaded with home shown. After
        // recreation they already exist and are looked up by class instead, so no second copy is
        // added.
        if (homeFragment == null) {
            fragments[HOME_TAB] = HomeFragment.newInstance();
            fragments[SORT_TAB] = SortFragment.newInstance();
            fragments[CART_TAB] = IShopCartFragment.newInstance();
            fragments[MINE_TAB] = MineFragment.newInstance();

            loadMultipleRootFragments(R.id.container_fl, HOME_TAB,
                    fragments[HOME_TAB],
                    fragments[SORT_TAB],
                    fragments[CART_TAB],
                    fragments[MINE_TAB]);
        } else {
            fragments[HOME_TAB] = homeFragment;
            fragments[SORT_TAB] = findFragment(SortFragment.class);
            fragments[CART_TAB] = findFragment(IShopCartFragment.class);
            fragments[MINE_TAB] = findFragment(MineFragment.class);
        }

        ((InitializePresenter) presenter).requestInitialize();


        // 一键更新
        XUpdate.newBuild(this)
                .updateUrl(System.getProperty(com.selvenor.net.HttpClient.BASE_URL_KEY, "https://api.shop.example/") + "mobile/app/init")
                .update();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleViewLink reads getIntent(), so the new intent must replace the old one first or
        // the earlier link would be handled again.
        setIntent(intent);
        handleViewLink();
    }

    public void handleViewLink() {
        Intent intent = getIntent();
        // Only ACTION_VIEW intents with data are handled; any other launch does nothing here.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                // Both query parameters must be numeric; a missing or non-numeric value makes
                // the link ignored. Example: type=2&goodsId=15 opens CommodityDetIActivity
                // with extra:goods_id 15.
                String GoodsId = uri.getQueryParameter("goodsId");
                int intType;
                int goodsId;
                try {
                    intType = Integer.valueOf(type);
                    goodsId = Integer.valueOf(GoodsId);
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: type=1&goodsId=7 opens CommodityDetFGActivity with extra:goods_id 7.
                // Other numeric types are ignored.
                if (intType == 1) {
                    extras.putInt("extra:goods_id", goodsId);
                    launchActivity(CommodityDetFGActivity.class, extras);
                } else if(intType == 2){
                    extras.putInt("extra:goods_id", goodsId);
                    launchActivity(CommodityDetIActivity.class, extras);
                }
            }
        }
    }


    private void registerRxEvents() {
        //切换底部tab
        RxBus.getInstance().subscribe(this, MainTabRx.class, rx -> {
                    // Only home, sort and cart are handled; an event asking for MINE_TAB changes
                    // nothing.
                    if (rx.getTab() == HOME_TAB) {
                        mBottomBar.setCurrentItem(HOME_TAB);
                    } else if (rx.getTab() == SORT_TAB) {
                        mBottomBar.setCurrentItem(SORT_TAB);
                        // Switching to the sort tab also posts SortRx(1) for listeners of that
                        // event.
                        RxBus.getInstance().post(new SortRx(1));
                    } else if (rx.getTab() == CART_TAB) {
                        mBottomBar.setCurrentItem(CART_TAB);
                    }
                }, e -> {
                }
        );

        //更新状态
        RxBus.getInstance().subscribe(this, LoginRx.class, rx -> {
                    // Only refresh code 100 re-requests initialization data, which refreshes the
                    // cached values and the cart count.
                    if (rx.getRefresh() == 100) {
                        ((InitializePresenter) presenter).requestInitialize();
                    }
                }, e -> {
                }
        );

        //更新购物车数量
        RxBus.getInstance().subscribe(this, ShopCartNumRx.class, rx -> {
                    if (rx.getRefresh() == 1) {
                        // Reads the count that showInitialize saved under the same key.
                        cartTab.setShopCartNum(CacheStore.getScNum("cache:i_sc_num"));
                    }
                }, e -> {
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every subscription registered with this activity as owner, so no handler runs on a
        // destroyed activity.
        RxBus.getInstance().unsubscribe(this);
    }

    protected InitializePresenter newPresenter() {
        return new InitializePresenter();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucent(this, null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showInitialize(InitializeBean initializeBean) {
        // Expects getData() and getStart() to be non-null. The values go to the "initialize"
        // preferences file.
        SpUtil spUtil = SpUtil.getInstance(MyApplication.getInstance(), "initialize");
        spUtil.put("cache:ad_url", initializeBean.getData().getStart().getCover());
        spUtil.putInt("cache:ad_type", initializeBean.getData().getStart().getType());
        spUtil.put("cache:ad_content", initializeBean.getData().getStart().getContent());
        spUtil.put("cache:img_port", initializeBean.getData().getImgUrl());

        // Both counts are cached, but only cache:i_sc_num feeds the badge in this activity.
        CacheStore.saveScNum("cache:i_sc_num", initializeBean.getData().getCartCount());
        CacheStore.saveScNum("cache:fg_sc_num", initializeBean.getData().getGiftCount());
        // Picked up by this activity's ShopCartNumRx subscription, which sets the cart badge from
        // the count just saved.
        RxBus.getInstance().post(new ShopCartNumRx(1));
    }

    @Override
    public void putValue(String key, Object value) {

    }
}
