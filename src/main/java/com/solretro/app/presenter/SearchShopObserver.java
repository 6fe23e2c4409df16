/*
 * Hands the SearchShopPSBean from SearchGoodsPresenter.searchShops to the SearchView's
 * showSearchShops. A failed search produces no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SearchShopPSBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SearchView;

class SearchShopObserver extends BasePresenter<SearchView>.BaseObserver<SearchShopPSBean> {
    final SearchGoodsPresenter presenter;

    SearchShopObserver(SearchGoodsPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, with no request
        // mode given.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SearchShopPSBean obj) {
        showShops(obj);
    }

    public void showShops(SearchShopPSBean obj) {
        presenter.getView().showSearchShops(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
