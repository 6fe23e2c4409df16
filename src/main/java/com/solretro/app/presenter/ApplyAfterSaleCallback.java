/*
 * Handles the after-sale check reply for OrderPresenter3.applyAfterSale. On success the
 * CheckAfterSaleBean goes to the order view's showCheckAfterSale; on failure the message goes to
 * showToast. Subscription and completion do nothing here.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderPayView;

class ApplyAfterSaleCallback extends BasePresenter<OrderPayView>.BaseObserver<CheckAfterSaleBean> {
    final OrderPresenter3 presenter;

    ApplyAfterSaleCallback(OrderPresenter3 presenter) {
        // This is an inner-class super call: the presenter becomes the enclosing BasePresenter
        // instance.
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
    public void onSuccess(CheckAfterSaleBean response) {
        showResult(response);
    }

    public void showResult(CheckAfterSaleBean response) {
        presenter.getView().showCheckAfterSale(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

}
