/*
 * Observer for PopularRushMorePresenter.loadList, which builds a fresh one per page. A page goes
 * to onListLoaded, and an error passes only its message to showError.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PopularRushMoreBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PopularRushMoreView;

/**
 * Passes a page of the popular-rush goods to PopularRushMoreView.
 */
class PopularRushMoreObserver extends BasePresenter<PopularRushMoreView>.BaseObserver<PopularRushMoreBean> {

    final PopularRushMorePresenter presenter;

    PopularRushMoreObserver(PopularRushMorePresenter presenter) {
        // The qualified super call makes the presenter the enclosing instance of the inner
        // BaseObserver class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PopularRushMoreBean response) {
        presenter.getView().onListLoaded(response);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showError(msg);
    }

    /**
     * The empty onStart and onFinish override BaseObserver's hooks without calling them, so
     * whatever the base does when a request starts or ends is skipped for this list.
     */
    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
