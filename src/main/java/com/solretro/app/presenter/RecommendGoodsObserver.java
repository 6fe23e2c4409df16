/*
 * Hands the RecommendBean from SearchGoodsPresenter.loadRecommendGoods to the SearchView's
 * showRecommend. A failed request produces no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SearchView;

class RecommendGoodsObserver extends BasePresenter<SearchView>.BaseObserver<RecommendBean> {
    final SearchGoodsPresenter presenter;

    RecommendGoodsObserver(SearchGoodsPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, using the
        // constructor without a request mode.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(RecommendBean obj) {
        showRecommendGoods(obj);
    }

    public void showRecommendGoods(RecommendBean obj) {
        presenter.getView().showRecommend(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
