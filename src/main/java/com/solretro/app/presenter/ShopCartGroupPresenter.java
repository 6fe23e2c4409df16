/*
 * Every cart request of the tab goes through one CartOrderRequest and is bound to the fragment's
 * DESTROY event. Each kind of request (load, recommendation, settle, amount change, delete) is
 * answered by its own SCGroup observer. The calls are independent of each other. The view chooses
 * which to issue and gets each outcome through its SCGroupAndIntegralView callbacks.
 */
package com.solretro.app.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SCGroupAndIntegralView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart requests of one cart tab for SCGroupAndIntegralView; type is the tab's cart type (1 group
 * buy, 2 integral). A row's adapter and positions ride on the observer, so the view changes that
 * row only once the server has taken the change.
 */
public class ShopCartGroupPresenter extends BasePresenter<SCGroupAndIntegralView> {

    private CartOrderRequest model = new CartOrderRequest();

    public void getShopCart(int type) {
        Map<String, Object> js = new HashMap<>();
        // type is the only key, so the group-buy tab sends the body {"type": 1}.
        js.put("type", type);
        model.loadShopCart(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new SCGroupCartObserver(this));
    }

    /**
     * The recommended goods open the integral goods screen, so integral goods (type 2) are asked
     * for.
     */
    public void getSimilarRecommend() {
        Map<String, Object> js = new HashMap<>();
        js.put("goodsId", 0);
        js.put("type", 2);
        model.loadSimilarRecommend(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY), new SCGroupRecommendObserver(this));
    }

    public void settleAccount(SettleAccountRe re) {
        // re is forwarded unchanged with its type and selected carts.
        model.loadSettle(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new SCGroupSettleObserver(this));
    }

    /**
     * action 1 adds one to the child row's amount, 2 takes one away.
     */
    public void changeAmount(int action, int type, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition) {
        Map<String, Object> js = new HashMap<>();
        // childPosition must index bean's carts list, because only that one cart's id is sent.
        // bean and groupPosition go only to the observer, for the view.
        js.put("cartId", bean.getCarts().get(childPosition).getCartId());
        js.put("type", type);
        // The action goes out under the key status: a tap that adds sends 1, a tap that removes
        // sends 2.
        js.put("status", action);
        model.changeCartAmount(toRequestBody(js), getView().bindUntilEvent(FragmentEvent.DESTROY),
                new SCGroupAmountObserver(this, action, adapter, bean, groupPosition, childPosition));
    }

    public void deleteCart(int type, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition) {
        SettleAccountRe re = new SettleAccountRe();
        List<SettleAccountRe.CartsBean> carts = new ArrayList<>();
        // Deletion reuses the settle body SettleAccountRe with a one-element carts list, so each
        // call removes one row.
        carts.add(new SettleAccountRe.CartsBean(bean.getCarts().get(childPosition).getCartId()));
        re.setType(type);
        re.setCarts(carts);
        model.deleteCartItems(re, getView().bindUntilEvent(FragmentEvent.DESTROY),
                new SCGroupDeleteObserver(this, adapter, bean, groupPosition, childPosition));
    }
}
