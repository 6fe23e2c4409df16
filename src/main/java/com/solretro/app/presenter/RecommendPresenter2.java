/*
 * Loads two kinds of recommendations for an activity view: goods through CartOrderRequest and PS
 * items through ShopRequest. Each has its own callback into the RecommendView, and both requests
 * are bound to ActivityEvent.DESTROY.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.RecommendView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class RecommendPresenter2 extends BasePresenter<RecommendView> {
    private CartOrderRequest mallModel;
    private ShopRequest peripheryModel;


    {
        mallModel = new CartOrderRequest();
        peripheryModel = new ShopRequest();
    }

    public RecommendPresenter2() {
    }

    /**
     * 获取商家推荐信息
     */
    public void getRecommendGoods(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        // goodsId is fixed at 0 and the argument is sent as "type". For example,
        // getRecommendGoods(5) sends goodsId 0 and type 5.
        map.put("goodsId", 0);
        map.put("type", goodsId);
        mallModel.loadRecommend(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendCallback2(this));
    }

    /**
     * 获取周边推荐商品
     */
    public void getRecommendPS() {
        Map<String, Object> map = new HashMap<>();
        // Only goodsId 0 goes into this body; no type entry is sent.
        map.put("goodsId", 0);
        peripheryModel.loadRecommendPS(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendPSCallback(this));
    }
}
