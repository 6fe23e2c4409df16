/*
 * Hosts three root fragments in container_fl behind a bottom bar: FGFragment, FGShopCartFragment
 * and FGOrderFragment. On a fresh start it creates and loads all three; after a restore it reuses
 * the fragments the library brought back. The cart tab's badge is read from a cached count and
 * reread whenever a ShopCartNumRx event with refresh 1 arrives. onNewIntent switches tabs and, for
 * the orders tab, posts the wanted order state.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.rxbus.OrderTabRx;
import com.solretro.app.bean.rxbus.ShopCartNumRx;
import com.solretro.app.presenter.MallPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.contract.NoticeView;
import com.solretro.app.view.fragment.FGFragment;
import com.solretro.app.view.fragment.FGOrderFragment;
import com.solretro.app.view.fragment.FGShopCartFragment;
import com.solretro.app.widget.BottomBar;
import com.solretro.app.widget.BottomBarTab;

public class FightGroupActivity extends MySupportActivity implements NoticeView {

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * Read from "extra:fg_tab" and passed only into FGFragment.newInstance; the shown root still
     * starts at TAB_FG.
     */
    private int tab = TAB_FG;

    /**
     * The constants are indexes into fragments and into the bottom bar, so they must match the
     * order of the addItem calls in initViews.
     */
    public static final int TAB_FG = 0;
    public static final int TAB_SHOP_CART = 1;
    public static final int TAB_ORDER = 2;
    private Bundle bundle;
    MySupportFragment fragments[] = new MySupportFragment[3];
    private BottomBarTab shopCartTab;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fight_group;
    }

    @Override
    protected void initViews() {
        shopCartTab = new BottomBarTab(this, R.mipmap.tab_fg_shopcart_def,
                R.mipmap.tab_fg_shopcart_pre);
        mBottomBar
                .addItem(new BottomBarTab(this, R.mipmap.tab_fg_def, R.mipmap.tab_fg_pre))
                .addItem(shopCartTab)
                .addItem(new BottomBarTab(this, R.mipmap.tab_order_def, R.mipmap.tab_order_pre));
        mBottomBar.setOnTabSelectedListener(new FightGroupTabSelectListener(this));

        // Shows the count cached under "cache:fg_sc_num" before any event arrives.
        shopCartTab.setShopCartNum(CacheStore.getScNum("cache:fg_sc_num"));
    }

    @Override
    protected void initData() {
        subscribeShopCartNum();
        bundle = new Bundle();

        tab = getIntent().getIntExtra("extra:fg_tab", 0);
        // A null result means no restored fragments exist, so all three are created; otherwise the
        // restored instances are looked up so fragments matches what is on screen.
        FGFragment mainFg = (FGFragment) findFragment(FGFragment.class);
        if (mainFg == null) {
            fragments[TAB_FG] = FGFragment.newInstance(tab);
            fragments[TAB_SHOP_CART] = FGShopCartFragment.newInstance();
            fragments[TAB_ORDER] = FGOrderFragment.newInstance();

            loadMultipleRootFragments(R.id.container_fl, TAB_FG,
                    fragments[TAB_FG],
                    fragments[TAB_SHOP_CART],
                    fragments[TAB_ORDER]);
        } else {
            // 这里库已经做了Fragment恢复,所以不需要额外的处理了
            fragments[TAB_FG] = mainFg;
            fragments[TAB_SHOP_CART] = (MySupportFragment) findFragment(FGShopCartFragment.class);
            fragments[TAB_ORDER] = (MySupportFragment) findFragment(FGOrderFragment.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This reads "extra:tab", defaulting to TAB_FG; a value outside the three constants
        // changes nothing.
        int tab = intent.getIntExtra("extra:tab", TAB_FG);
        if (tab == TAB_FG) {
            mBottomBar.setCurrentItem(TAB_FG);
        } else if (tab == TAB_SHOP_CART) {
            mBottomBar.setCurrentItem(TAB_SHOP_CART);
        } else if (tab == TAB_ORDER) {
            mBottomBar.setCurrentItem(TAB_ORDER);
            // Posts the order state, defaulting to 0, as OrderTabRx for subscribers of that event.
            int orderState = intent.getIntExtra("extra:order_state", 0);
            RxBus.getDefault().post(new OrderTabRx(orderState));
        }
    }

    private void subscribeShopCartNum() {
        RxBus.getDefault().subscribe(this, ShopCartNumRx.class, (rx) -> {
            // Only a refresh value of 1 rereads the cached count, and errors from the subscription
            // are ignored.
            if (rx.getRefresh() == 1) {
                shopCartTab.setShopCartNum(CacheStore.getScNum("cache:fg_sc_num"));
            }
        }, (Throwable throwable) -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from RxBus so the subscription made in initData stops after
        // destroy.
        RxBus.getDefault().unregister(this);
    }

    protected MallPresenter newPresenter() {
        return new MallPresenter();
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
    public void putValue(String key, Object value) {

    }
}
