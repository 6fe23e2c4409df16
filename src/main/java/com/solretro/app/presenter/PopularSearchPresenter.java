/*
 * Offers two ways to fetch popular searches for the same view: loadPopularSearch calls ShopApi,
 * and loadHotSearch calls ShopRequest. Each pairs its request with its own observer, but both
 * results land in showPopularSearch, and both requests end when the activity is destroyed.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.api.ShopRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PopularSearchView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PopularSearchPresenter extends BasePresenter<PopularSearchView> {
    private ShopApi searchModel = new ShopApi();
    private ShopRequest goodsModel = new ShopRequest();

    public PopularSearchPresenter() {
    }

    public void loadPopularSearch() {
        searchModel.getPopularSearch(getView().bindUntilEvent(ActivityEvent.DESTROY), new PopularSearchObserver(this));
    }

    /**
     * 加载热门搜索
     */
    public void loadHotSearch() {
        goodsModel.loadPopularSearch(getView().bindUntilEvent(ActivityEvent.DESTROY), new HotSearchObserver(this));
    }

}
