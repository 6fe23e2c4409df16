/*
 * Hands the SearchGoodsBean from SearchGoodsPresenter.searchGoods to the SearchView's
 * showSearchGoods. A failed search produces no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SearchGoodsBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SearchView;

class SearchGoodsObserver extends BasePresenter<SearchView>.BaseObserver<SearchGoodsBean> {
    final SearchGoodsPresenter presenter;

    SearchGoodsObserver(SearchGoodsPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, with no request
        // mode given.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SearchGoodsBean obj) {
        showGoods(obj);
    }

    public void showGoods(SearchGoodsBean obj) {
        presenter.getView().showSearchGoods(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
