/*
 * Passes the PayInfoBean returned for OrderPresenter2.quickPay to OrderDetailView.showPayInfo.
 * When the request fails, only the error message is toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderDetailView;

class PayInfoCallback extends BasePresenter<OrderDetailView>.BaseObserver<PayInfoBean> {
    final OrderPresenter2 presenter;

    PayInfoCallback(OrderPresenter2 presenter) {
        // Qualified super call tying this observer to the presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(PayInfoBean bean) {
        showPayInfo(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {
        presenter.getView().showToast(msg);
    }

    public void showPayInfo(PayInfoBean payInfoBean) {
        presenter.getView().showPayInfo(payInfoBean);
    }
}
