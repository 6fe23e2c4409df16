/*
 * Routes the PSListBean loaded by PSListPresenter.getPSList to the view's showPSList. Error and
 * lifecycle notifications are ignored, so a failed load shows nothing from this class.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PSListBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PSListView;

class PSListCallback extends BasePresenter<PSListView>.BaseObserver<PSListBean> {
    final PSListPresenter presenter;

    PSListCallback(PSListPresenter presenter) {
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
    public void onSuccess(PSListBean response) {
        showResult(response);
    }

    public void showResult(PSListBean response) {
        presenter.getView().showPSList(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
