/*
 * Sends a prepared ShopDetFooterPRe unchanged to ShopRequest. Unlike the activity presenters it
 * binds to FragmentEvent.DESTROY, so the request lives only as long as the hosting fragment.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopRequest;
import com.solretro.app.bean.requestbody.ShopDetFooterPRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopDetFooterView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ShopFooterPresenter extends BasePresenter<ShopDetFooterView> {

    private ShopRequest shopService = new ShopRequest();

    public void loadShopFooter(ShopDetFooterPRe request) {
        shopService.loadShopDetFooter(request,getView().bindUntilEvent(FragmentEvent.DESTROY), new ShopFooterObserver(this));
    }
}
