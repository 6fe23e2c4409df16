/*
 * Passes the token reply from AfterSalePresenter2.loadQiNiuToken to UploadView.showQiNiuToken.
 * onError is empty, so a failed request shows no message and the view receives no token.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UploadView;
import com.solretro.app.widget.loading.RequestMode;

class QiNiuTokenObserver extends BasePresenter<UploadView>.BaseObserver<QiNiuTokenBean> {
    final AfterSalePresenter2 presenter;

    QiNiuTokenObserver(AfterSalePresenter2 presenter, RequestMode mode) {
        // BaseObserver is an inner class of BasePresenter, so the presenter is supplied as its
        // enclosing instance.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QiNiuTokenBean response) {
        showQiNiuToken(response);
    }

    public void showQiNiuToken(QiNiuTokenBean response) {
        presenter.getView().showQiNiuToken(response);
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
