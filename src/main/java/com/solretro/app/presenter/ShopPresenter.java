/*
 * Loads a shop's basic info: the caller's ShopDetRe goes straight to ShopApi.getShop, bound to the
 * activity's destroy event, and ShopObserver pushes the reply to ShopInfoView.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.ShopDetRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ShopPresenter extends BasePresenter<ShopInfoView> {

    private ShopApi shopDetailService = new ShopApi();

    public void loadShop(ShopDetRe request){//商家基础信息
        shopDetailService.getShop(request,getView().bindUntilEvent(ActivityEvent.DESTROY), new ShopObserver(this));
    }
}
