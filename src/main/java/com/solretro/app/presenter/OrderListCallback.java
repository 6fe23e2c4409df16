/*
 * Delivers the OrderBean from OrderListPresenter.queryOrders to the view's showOrders. Failure and
 * lifecycle events are ignored, so an error produces no message from this class.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.OrderBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderView;

class OrderListCallback extends BasePresenter<OrderView>.BaseObserver<OrderBean> {
    final OrderListPresenter presenter;

    OrderListCallback(OrderListPresenter presenter) {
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
    public void onSuccess(OrderBean response) {
        showResult(response);
    }

    public void showResult(OrderBean response) {
        presenter.getView().showOrders(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
