/*
 * Takes the reply from PopularSearchPresenter.loadHotSearch and passes the PopularSearchBean to
 * the view's showPopularSearch. PopularSearchObserver feeds the same view method from a different
 * source.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PopularSearchView;

class HotSearchObserver extends BasePresenter<PopularSearchView>.BaseObserver<PopularSearchBean> {
    final PopularSearchPresenter presenter;

    HotSearchObserver(PopularSearchPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PopularSearchBean obj) {
        showHotSearch(obj);
    }

    public void showHotSearch(PopularSearchBean obj) {
        presenter.getView().showPopularSearch(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
