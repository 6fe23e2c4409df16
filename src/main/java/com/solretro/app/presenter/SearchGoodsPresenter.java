/*
 * Backs a search screen with four requests spread over three models. Goods search goes through
 * ShopApi, recommended goods through CartOrderRequest, and shop search and recommended shops
 * through ShopRequest. Each request gets its own observer, which routes the reply to a distinct
 * SearchView method, and all of them end when the activity is destroyed. The calls are
 * independent, so none needs another to run first.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi;
import com.solretro.app.api.ShopRequest;
import com.solretro.app.bean.requestbody.SearchResultRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SearchView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class SearchGoodsPresenter extends BasePresenter<SearchView> {
    private ShopApi searchModel = new ShopApi();
    private CartOrderRequest shopModel = new CartOrderRequest();
    private ShopRequest goodsModel = new ShopRequest();

    public SearchGoodsPresenter() {
    }

    /**
     * 搜索商品
     *
     * @param searchBean 搜索条件
     */
    public void searchGoods(SearchResultRe searchBean) {
        // The SearchResultRe is passed as it is, not through toRequestBody, unlike the map-based
        // calls below.
        searchModel.searchGoods(searchBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new SearchGoodsObserver(this));
    }

    /**
     * 加载推荐商品
     */
    public void loadRecommendGoods(int type) {
        Map<String, Object> map = new HashMap<>();
        // goodsId is fixed at 0, and the caller's type is sent as an integer; for example,
        // loadRecommendGoods(2) sends goodsId 0 and type 2.
        map.put("goodsId", 0);
        map.put("type", type);
        shopModel.loadRecommend(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendGoodsObserver(this));
    }

    /**
     * 搜索商家
     *
     * @param searchBean 搜索条件
     */
    public void searchShops(SearchResultRe searchBean) {
        goodsModel.searchShops(searchBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new SearchShopObserver(this));
    }

    /**
     * 加载推荐商家
     */
    public void loadRecommendShops() {
        Map<String, Object> map = new HashMap<>();
        // shopId is fixed at 0, and no caller value goes into this request.
        map.put("shopId", 0);
        goodsModel.loadRecommendPS(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendShopObserver(this));
    }

}
