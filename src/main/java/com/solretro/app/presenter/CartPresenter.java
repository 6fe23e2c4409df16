/*
 * Presenter for a CartView that sends every cart request through CartOrderRequest and puts "type"
 * 2 in its body maps, where ShopCartPresenter sends 1 to the same model calls. Each method builds
 * its request, binds it to the fragment's DESTROY event through getView(), and hands the reply to
 * its own observer. A successful deletion ends in CartResultObserver, which asks the view to
 * refresh.
 */
package com.solretro.app.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CartView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class CartPresenter extends BasePresenter<CartView> {

    private CartOrderRequest model = new CartOrderRequest();

    public void loadCartList() {
        Map<String, Object> js = new HashMap<>();
        // "type" 2 is the only field in the body. ShopCartPresenter makes the same loadShopCart
        // call with "type" 1.
        js.put("type", 2);
        model.loadShopCart(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new CartListObserver(this, RequestMode.NO));
    }

    public void loadRecommend(int isOK) {
        Map<String, Object> js = new HashMap<>();
        js.put("goodsId", 0);
        // isOK is sent as "type", and goodsId is fixed at 0. For example, loadRecommend(1) sends
        // {goodsId: 0, type: 1}.
        js.put("type", isOK);
        model.loadRecommend(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new CartRecommendObserver(this, RequestMode.NO));
    }

    public void deleteCartItems(SettleAccountRe re) {
        // Uses RequestMode.Always, where the loads pass RequestMode.NO. On success
        // CartResultObserver refreshes the cart and shows the server message.
        model.deleteCartItems(
                re,
                getView().bindUntilEvent(FragmentEvent.DESTROY),
                new CartResultObserver(this, RequestMode.Always));
    }

    public void updateCartStatus(
            final int type,
            final BaseQuickAdapter adapter,
            final ShopCartBean.DataBean.ListBean datasBean,
            final int gpPosition,
            final int cdPositon) {
        // cdPositon must index datasBean.getCarts(), and only that item's cartId is sent. The
        // adapter, bean and positions go unchanged to CartItemStatusObserver for the view. For
        // example, updateCartStatus(3, a, bean, 0, 2) sends {cartId: carts[2].cartId, type: 2,
        // status: 3}.
        ShopCartBean.DataBean.ListBean.CartsBean cartsBean = datasBean.getCarts().get(cdPositon);
        Map<String, Object> js = new HashMap<>();
        js.put("cartId", cartsBean.getCartId());
        js.put("type", 2);
        js.put("status", type);
        model.changeCartAmount(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new CartItemStatusObserver(
                this,
                RequestMode.NO,
                type,
                adapter,
                datasBean,
                gpPosition,
                cdPositon
        ));
    }

    public void settleAccount(SettleAccountRe re ) {
        // CartSettleObserver is built with BaseObserver's no-argument constructor, so no
        // RequestMode is passed.
        model.loadSettle(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new CartSettleObserver(this));
    }

}
