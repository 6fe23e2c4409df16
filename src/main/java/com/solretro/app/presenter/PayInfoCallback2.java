/*
 * Handles the quickPay reply for OrderPresenter3. On success the PayInfoBean goes to showPayInfo;
 * on failure the error text goes to showToast. QuickPayCallback does the same for the order list
 * screen with the same bean type.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderPayView;

class PayInfoCallback2 extends BasePresenter<OrderPayView>.BaseObserver<PayInfoBean> {
    final OrderPresenter3 presenter;

    PayInfoCallback2(OrderPresenter3 presenter) {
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
    public void onSuccess(PayInfoBean response) {
        showResult(response);
    }

    public void showResult(PayInfoBean response) {
        presenter.getView().showPayInfo(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

}
