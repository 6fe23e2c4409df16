/*
 * Has one request. loadList forwards the body unchanged to ShopApi.getPreferBrandList, bound to
 * the activity's DESTROY event, with a new PreferBrandMoreObserver for each call.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PreferBrandMoreView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Loads one page of the preferred brands for PreferBrandMoreView; re carries the paging cursor.
 */
public class PreferBrandMorePresenter extends BasePresenter<PreferBrandMoreView> {

    private ShopApi model = new ShopApi();

    public void loadList(BaseListRe re) {
        model.getPreferBrandList(re, getView().bindUntilEvent(ActivityEvent.DESTROY), new PreferBrandMoreObserver(this));
    }
}
