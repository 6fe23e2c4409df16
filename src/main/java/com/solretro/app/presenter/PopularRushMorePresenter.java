/*
 * Has one request. loadList forwards the body unchanged to ShopApi.getPopularRushList, bound to
 * the activity's DESTROY event, with a new PopularRushMoreObserver for each call.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PopularRushMoreView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Loads one page of the popular-rush goods for PopularRushMoreView; re carries the paging cursor.
 */
public class PopularRushMorePresenter extends BasePresenter<PopularRushMoreView> {

    private ShopApi model = new ShopApi();

    public void loadList(BaseListRe re) {
        model.getPopularRushList(re, getView().bindUntilEvent(ActivityEvent.DESTROY), new PopularRushMoreObserver(this));
    }
}
