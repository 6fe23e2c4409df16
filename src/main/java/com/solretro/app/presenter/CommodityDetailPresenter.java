/*
 * Backs a screen using CommodityDetFGView by sending detail, add-to-cart, buy-now and
 * recommendation requests through a ShopApi and a CartOrderRequest. Each request gets its own
 * observer, which writes the reply back to this presenter's view. Every method calls getView() to
 * get a transformer that binds the request to the activity's DESTROY event.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetFGView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class CommodityDetailPresenter extends BasePresenter<CommodityDetFGView> {
    private ShopApi goodsModel = new ShopApi();
    private CartOrderRequest orderModel = new CartOrderRequest();

    /**
     * Puts the goods id in a map under the key goodsId and converts the map with toRequestBody
     * before sending it.
     */
    public void loadCommodityDetail(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        goodsModel.getCommodityDetailFg(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new CommodityDetailFGObserver(this));
    }

    public void addToCart(AddShopCartRe body) {
        orderModel.addShopCart(body, getView().bindUntilEvent(ActivityEvent.DESTROY), new AddShopCartObserver(this));
    }

    public void buyNow(NowBuyRe body) {
        goodsModel.settleNowBuy(body, getView().bindUntilEvent(ActivityEvent.DESTROY), new SettleObserver2(this));
    }

    public void loadRecommend(int goodsId, int fgType) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("type", fgType);
        orderModel.loadRecommend(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendObserver2(this));
    }

}
