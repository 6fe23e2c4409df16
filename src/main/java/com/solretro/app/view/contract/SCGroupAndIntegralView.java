/*
 * Lets a presenter answer a cart tab tied to fragment events: the loaded cart, similar
 * recommendations, a deleted row, a changed amount, the settlement data, and errors. A row is
 * named by the adapter and the group and child positions sent with its request.
 */
package com.solretro.app.view.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.SimilarRecommendBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * One cart tab (group buy or integral). The adapter and positions of a row go out with a request
 * and come back with its answer, so the view updates that row.
 */
public interface SCGroupAndIntegralView extends MvpView<FragmentEvent> {

    /**
     * what is the server's error code, or null when the request itself failed; on 2043 the view
     * shows its empty cart.
     */
    void onError(String str, Object what);

    void onShopCartLoaded(ShopCartBean shopCartBean);

    void onSimilarRecommendLoaded(SimilarRecommendBean similarRecommendBean);

    /**
     * Removal names the row by adapter, groupPosition and childPosition, as they were when the
     * request went out.
     */
    void onDeleteCart(BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition);

    /**
     * action 1 adds one, 2 takes one away.
     */
    void onChangeAmount(int action, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition);

    /**
     * SettleBean is the type whose list items SettleTextWatcher fills with remarks.
     */
    void onSettleAccount(SettleBean bean);
}
