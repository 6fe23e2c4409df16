/*
 * Issues the two requests of the group-buy goods page, each paired with its own observer class.
 * The goods list goes through FightGroupApi and add-to-cart goes through CartOrderRequest, both
 * bound to the fragment's DESTROY event.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.FightGroupApi;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FightGroupGoodsView;
import com.trello.rxlifecycle2.android.FragmentEvent;

// 拼团商品列表及加入购物车的请求
public class FightGroupPresenter extends BasePresenter<FightGroupGoodsView> {
    private FightGroupApi model = new FightGroupApi();
    private CartOrderRequest orderModel = new CartOrderRequest();

    /**
     * The page body is sent unchanged, and the request ends with the view's DESTROY event.
     */
    public void requestFightGroups(BaseListRe re) {
        model.listFightGroupGoods(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new FightGroupGoodsObserver(this));
    }

    public void addToCart(AddShopCartRe re) {
        // re is forwarded unchanged, and whether the reply succeeds or fails,
        // FightGroupCartObserver ends it in a toast.
        orderModel.addShopCart(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new FightGroupCartObserver(this));
    }
}
