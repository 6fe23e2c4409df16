/*
 * Requests one shop's detail by id. The int shopId goes into a map under "shopId", is converted by
 * toRequestBody and is sent through ShopRequest, and ShopDetailObserver delivers the reply while
 * the activity lives.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopDetPView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailPresenter extends BasePresenter<ShopDetPView> {

    private ShopRequest shopService = new ShopRequest();

    public void loadShopDetail(int shopId) {//获取商家详细
        Map map = new HashMap<String,Object>();
        map.put("shopId",shopId);
        shopService.loadShopDetail(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new ShopDetailObserver(this));
    }
}
