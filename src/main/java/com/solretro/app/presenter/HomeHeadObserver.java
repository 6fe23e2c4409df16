/*
 * Passes the header data loaded by HomePresenter.loadHome to HomeView2.showHomeHead. The start,
 * finish and error callbacks are empty, so a failed load shows nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.HomeView2;

class HomeHeadObserver extends BasePresenter<HomeView2>.BaseObserver<HomeHeadBean> {
    final HomePresenter presenter;

    HomeHeadObserver(HomePresenter presenter) {
        // Uses BaseObserver's no-argument constructor, with the HomePresenter as the enclosing
        // instance of that inner class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeHeadBean response) {
        showHomeHead(response);
    }

    public void showHomeHead(HomeHeadBean response) {
        presenter.getView().showHomeHead(response);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onError(String msg, Object response) {
    }

    @Override
    public void onFinish() {
    }
}
