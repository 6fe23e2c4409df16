/*
 * Receives the order detail requested by OrderPresenter3.getOrderDetail and passes the
 * OrderDetBean to showOrderDetail. A failed detail load produces no toast or view update from this
 * class.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderPayView;

class OrderDetailCallback2 extends BasePresenter<OrderPayView>.BaseObserver<OrderDetBean> {
    final OrderPresenter3 presenter;

    OrderDetailCallback2(OrderPresenter3 presenter) {
        // The presenter supplies the enclosing instance the inner BaseObserver requires.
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
    public void onSuccess(OrderDetBean response) {
        showResult(response);
    }

    public void showResult(OrderDetBean response) {
        presenter.getView().showOrderDetail(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
