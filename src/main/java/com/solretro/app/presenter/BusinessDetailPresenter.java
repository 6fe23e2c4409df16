/*
 * Each call builds a new observer and passes the view's bindUntilEvent(DESTROY) transformer, so
 * the request is cut off when the activity is destroyed. The presenter owns one ShopApi for all
 * calls.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.ShopDetRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BusinessDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Loads one page of a shop's header and goods for BusinessDetailView.
 */
public class BusinessDetailPresenter extends BasePresenter<BusinessDetailView> {

    private ShopApi model = new ShopApi();

    public void getBusinessDetail(ShopDetRe request) {
        model.getShop(request, getView().bindUntilEvent(ActivityEvent.DESTROY), new BusinessDetailObserver(this));
    }
}
