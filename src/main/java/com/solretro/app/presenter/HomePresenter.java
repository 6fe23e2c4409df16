/*
 * Loads the home header and the integral mall list through ShopApi. Each request is bound to the
 * fragment's DESTROY event and answered by its own observer, which calls HomeView2.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.HomeView2;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class HomePresenter extends BasePresenter<HomeView2> {

    private ShopApi model = new ShopApi();

    public void loadHome() {
        // HomeHeadObserver takes no RequestMode, unlike the integral mall observer, which gets
        // RequestMode.NO.
        model.getHomeHead(getView().bindUntilEvent(FragmentEvent.DESTROY), new HomeHeadObserver(this));
    }

    public void loadIntegralMall(BaseListRe re) {
        model.getIntegralMall(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new IntegralMallObserver(this, RequestMode.NO));
    }

}
