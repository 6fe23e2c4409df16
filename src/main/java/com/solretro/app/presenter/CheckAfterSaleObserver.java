/*
 * Receives the reply to an after-sale application made by AfterSaleApplyPresenter and forwards it
 * to that presenter's view. A CheckAfterSaleBean goes to showCheckAfterSale, and an error message
 * becomes a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CheckAfterSaleView;
import com.solretro.app.widget.loading.RequestMode;

class CheckAfterSaleObserver extends BasePresenter<CheckAfterSaleView>.BaseObserver<CheckAfterSaleBean> {
    final AfterSaleApplyPresenter presenter;

    CheckAfterSaleObserver(AfterSaleApplyPresenter presenter, RequestMode mode) {
        // BaseObserver is an inner class of BasePresenter, so this qualified super call binds the
        // observer to the given presenter instance and passes the request mode on.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CheckAfterSaleBean obj) {
        showAfterSaleCheck(obj);
    }

    public void showAfterSaleCheck(CheckAfterSaleBean obj) {
        presenter.getView().showCheckAfterSale(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onComplete() {
    }
}
