/*
 * Observer for PreferBrandMorePresenter.loadList, which builds a fresh one per page. A page goes
 * to onListLoaded, and an error passes only its message to showError.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PreferBrandMoreBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PreferBrandMoreView;

/**
 * Passes a page of the preferred brands to PreferBrandMoreView.
 */
class PreferBrandMoreObserver extends BasePresenter<PreferBrandMoreView>.BaseObserver<PreferBrandMoreBean> {

    final PreferBrandMorePresenter presenter;

    PreferBrandMoreObserver(PreferBrandMorePresenter presenter) {
        // The qualified super call makes the presenter the enclosing instance of the inner
        // BaseObserver class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PreferBrandMoreBean response) {
        presenter.getView().onListLoaded(response);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showError(msg);
    }

    /**
     * The empty onStart and onFinish override BaseObserver's hooks without calling them, so the
     * base's start and finish handling is skipped for this list.
     */
    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
