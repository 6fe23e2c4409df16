/*
 * Carries the reply to PayPresenter.submitOrder. The PayInfoBean is handed to the view's
 * showPayInfo, and an error message is shown as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PayView;

class PayInfoObserver extends BasePresenter<PayView>.BaseObserver<PayInfoBean> {
    final PayPresenter presenter;

    PayInfoObserver(PayPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, using
        // BaseObserver's constructor that takes no request mode.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PayInfoBean obj) {
        showPayInfo(obj);
    }

    public void showPayInfo(PayInfoBean obj) {
        presenter.getView().showPayInfo(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onComplete() {
    }
}
