/*
 * Presenter for a ShopCartView that sends cart requests through CartOrderRequest and puts "type" 1
 * in its body maps, where CartPresenter sends 2 to the same model calls. Each method builds its
 * request, binds it to the fragment's DESTROY event through getView(), and hands the reply to its
 * own observer. A successful deletion ends in CartMessageObserver, which clears the cart rather
 * than refreshing it.
 */
package com.solretro.app.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopCartView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class ShopCartPresenter extends BasePresenter<ShopCartView> {

    private CartOrderRequest model = new CartOrderRequest();

    public void loadCartList() {
        Map<String, Object> js = new HashMap<>();
        // "type" 1 is the only field in the body. CartPresenter makes the same loadShopCart call
        // with "type" 2.
        js.put("type", 1);
        model.loadShopCart(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new ShopCartObserver(this, RequestMode.NO));
    }

    public void loadRecommend(int isOK) {
        Map<String, Object> js = new HashMap<>();
        js.put("goodsId", 0);
        // isOK goes out as "type", and goodsId is fixed at 0. For example, loadRecommend(0) sends
        // {goodsId: 0, type: 0}.
        js.put("type", isOK);
        model.loadRecommend(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new RecommendObserver(this, RequestMode.NO));
    }

    /**
     * Uses RequestMode.Always, where the loads pass RequestMode.NO. On success CartMessageObserver
     * clears the cart and shows the server message.
     */
    public void deleteCartItems(SettleAccountRe re) {
        model.deleteCartItems(
                re,
                getView().bindUntilEvent(FragmentEvent.DESTROY),
                new CartMessageObserver(this, RequestMode.Always));
    }

    public void updateCartStatus(
            final int type,
            final BaseQuickAdapter adapter,
            final ShopCartBean.DataBean.ListBean datasBean,
            final int gpPosition,
            final int cdPositon) {
        // cdPositon must index datasBean.getCarts(), and only that cartId is sent. For example,
        // updateCartStatus(1, a, bean, 2, 0) sends {cartId: carts[0].cartId, type: 1, status: 1},
        // and a, bean, 2 and 0 go to CartStatusObserver for the view.
        ShopCartBean.DataBean.ListBean.CartsBean cartsBean = datasBean.getCarts().get(cdPositon);
        Map<String, Object> js = new HashMap<>();
        js.put("cartId", cartsBean.getCartId());
        js.put("type", 1);
        js.put("status", type);
        model.changeCartAmount(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new CartStatusObserver(
                this,
                RequestMode.NO,
                type,
                adapter,
                datasBean,
                gpPosition,
                cdPositon
        ));
    }

    public void settleAccount(SettleAccountRe re) {
        // SettleObserver uses BaseObserver's no-argument constructor, so no RequestMode is passed.
        model.loadSettle(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new SettleObserver(this));
    }

}
