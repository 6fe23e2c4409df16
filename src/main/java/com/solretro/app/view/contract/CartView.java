/*
 * Callbacks that a cart fragment implements so a presenter can deliver the cart, recommendations
 * and settlement results. A presenter can also report an item change together with its adapter and
 * both positions, and ask for a cart refresh. Bound to fragment lifecycle events.
 */
package com.solretro.app.view.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.view.contract.base.MvpView;

public interface CartView extends MvpView<com.trello.rxlifecycle2.android.FragmentEvent>{
    void showShopCart(ShopCartBean shopCartBean);
    void showRecommend(RecommendBean recommendBean);
    void onCartItemChanged(int action, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean listBean, int position, int itemPosition);
    void showSettle(SettleBean settleBean);
    void refreshCart();
}
