/*
 * Hands the SearchAreaBean from SelectAreaPresenter.searchArea to the SelectAreaView's
 * showSearchArea. A failed search produces no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SearchAreaBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SelectAreaView;

class SearchAreaObserver extends BasePresenter<SelectAreaView>.BaseObserver<SearchAreaBean> {
    final SelectAreaPresenter presenter;

    SearchAreaObserver(SelectAreaPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, with no request
        // mode given.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SearchAreaBean obj) {
        showSearchArea(obj);
    }

    public void showSearchArea(SearchAreaBean obj) {
        presenter.getView().showSearchArea(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
