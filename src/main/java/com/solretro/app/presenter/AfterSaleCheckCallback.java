/*
 * Carries the result of the after-sale check that OrderPresenter2 starts to that presenter's
 * OrderDetailView. A CheckAfterSaleBean goes to showCheckAfterSale. A failure shows only its
 * message, as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderDetailView;

class AfterSaleCheckCallback extends BasePresenter<OrderDetailView>.BaseObserver<CheckAfterSaleBean> {
    final OrderPresenter2 presenter;

    AfterSaleCheckCallback(OrderPresenter2 presenter) {
        // BaseObserver is an inner class of BasePresenter, so its constructor needs an enclosing
        // instance; this qualified call binds the observer to the presenter whose view it updates.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(CheckAfterSaleBean bean) {
        showAfterSaleCheck(bean);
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

    public void showAfterSaleCheck(CheckAfterSaleBean checkBean) {
        presenter.getView().showCheckAfterSale(checkBean);
    }
}
