/*
 * Forwards the share code fetched by ShareCodePresenter.loadShareCode to
 * MyShareCodeView.showShareCode. Failure, subscription and completion are left empty, so a failed
 * request shows nothing and leaves the view unchanged.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyShareCodeBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyShareCodeView;

class ShareCodeCallback extends BasePresenter<MyShareCodeView>.BaseObserver<MyShareCodeBean> {
    final ShareCodePresenter presenter;

    ShareCodeCallback(ShareCodePresenter presenter) {
        // Binds the inner BaseObserver to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyShareCodeBean shareCodeBean) {
        showShareCode(shareCodeBean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {

    }

    public void showShareCode(MyShareCodeBean shareCodeBean) {
        presenter.getView().showShareCode(shareCodeBean);
    }
}
