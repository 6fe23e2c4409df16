/*
 * Fragment-scoped shop cart callbacks, bound to FragmentEvent through MvpView. The view receives
 * the cart, recommendations and a settle result. It also receives per-item change notices and a
 * call with no arguments.
 */
package com.solretro.app.view.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface ShopCartView extends MvpView<FragmentEvent> {

    void showShopCart(ShopCartBean shopCart);

    void showRecommend(RecommendBean recommend);

    /**
     * Carries the row position, the BaseQuickAdapter, the changed ListBean item, a goods count and
     * an int flag together in one call.
     */
    void showCartItemChanged(int position, BaseQuickAdapter adapter , ShopCartBean.DataBean.ListBean items, int goodsNum, int flag);

    void clearCart();

    void showSettle(SettleBean settle);
}
