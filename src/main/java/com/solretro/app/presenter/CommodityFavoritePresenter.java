/*
 * Backs a screen using CommodityDetView by loading the detail and running the IsGoodsRe check. It
 * also issues collectProduct, cancelCollect, add-to-cart, buy-now and recommendation requests.
 * Requests go through a ShopApi and a CartOrderRequest, each paired with a callback constructed
 * with this presenter. Each request is bound to the activity's DESTROY event through the view.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.bean.requestbody.IsGoodsRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class CommodityFavoritePresenter extends BasePresenter<CommodityDetView> {
    private ShopApi goodsModel = new ShopApi();
    private CartOrderRequest favoriteModel = new CartOrderRequest();

    /**
     * Builds the same map-based body as CommodityDetailPresenter, but the reply goes to
     * CommodityDetailIObserver and then to showCommodityDet.
     */
    public void loadCommodityDetailI(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        goodsModel.getCommodityDetail(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new CommodityDetailIObserver(this));
    }
    public void checkIsGoods(IsGoodsRe body) {
        goodsModel.checkGoods(body, getView().bindUntilEvent(ActivityEvent.DESTROY), new IsGoodsObserver(this));
    }

    public void collectGoods( CollectRe body){
        favoriteModel.collectProduct(body,getView().bindUntilEvent(ActivityEvent.DESTROY),new CollectSucCallback(this));
    }

    /**
     * cancelCollect and collectProduct use separate callback types, so their replies reach the
     * view through different handlers.
     */
    public void cancelCollect(CollectRe body) {
        favoriteModel.cancelCollect(body, getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseResultCallback(this));
    }

    public void addToCart(AddShopCartRe body) {
        favoriteModel.addShopCart(body, getView().bindUntilEvent(ActivityEvent.DESTROY), new ActionResultCallback(this));
    }

    public void buyNow(NowBuyRe body) {
        goodsModel.settleNowBuy(body, getView().bindUntilEvent(ActivityEvent.DESTROY), new SettleCallback(this));
    }

    /**
     * The body carries goodsId and type, and fgType is sent unchanged as the type value.
     */
    public void loadRecommend(int goodsId, int fgType) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("type", fgType);
        favoriteModel.loadRecommend(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendCallback(this));
    }
}
