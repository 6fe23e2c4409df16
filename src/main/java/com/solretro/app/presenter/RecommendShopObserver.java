/*
 * Hands the RecommendPSBean from SearchGoodsPresenter.loadRecommendShops to the SearchView's
 * showRecommendPS. A failed request produces no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SearchView;

class RecommendShopObserver extends BasePresenter<SearchView>.BaseObserver<RecommendPSBean> {
    final SearchGoodsPresenter presenter;

    RecommendShopObserver(SearchGoodsPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, with no request
        // mode given.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(RecommendPSBean obj) {
        showRecommendShops(obj);
    }

    public void showRecommendShops(RecommendPSBean obj) {
        presenter.getView().showRecommendPS(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
