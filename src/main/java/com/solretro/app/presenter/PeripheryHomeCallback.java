/*
 * Delivers the PeripheryHomeBean from PeripheryPresenter.getPeripheryHome to showPeripheryHome.
 * Error, subscription and completion events do nothing, so a failed load gives no message from
 * this class.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PeripheryHomeBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PeripheryHomeView;

class PeripheryHomeCallback extends BasePresenter<PeripheryHomeView>.BaseObserver<PeripheryHomeBean> {
    final PeripheryPresenter presenter;

    PeripheryHomeCallback(PeripheryPresenter presenter) {
        // The presenter is the enclosing instance for the inner BaseObserver.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(PeripheryHomeBean response) {
        showResult(response);
    }

    public void showResult(PeripheryHomeBean response) {
        presenter.getView().showPeripheryHome(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
