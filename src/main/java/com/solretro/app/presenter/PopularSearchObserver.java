/*
 * Delivers the reply from PopularSearchPresenter.loadPopularSearch to the view's
 * showPopularSearch. HotSearchObserver calls the same view method for the other endpoint, so the
 * view cannot tell which request a PopularSearchBean came from.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PopularSearchView;

class PopularSearchObserver extends BasePresenter<PopularSearchView>.BaseObserver<PopularSearchBean> {
    final PopularSearchPresenter presenter;

    PopularSearchObserver(PopularSearchPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PopularSearchBean obj) {
        showPopularSearch(obj);
    }

    public void showPopularSearch(PopularSearchBean obj) {
        presenter.getView().showPopularSearch(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
