/*
 * Delivers the OrderDetBean from OrderPresenter2.loadOrderDetail to
 * OrderDetailView.showOrderDetail. Nothing is shown on failure, so the detail screen keeps its
 * previous content.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderDetailView;

class OrderDetailCallback extends BasePresenter<OrderDetailView>.BaseObserver<OrderDetBean> {
    final OrderPresenter2 presenter;

    OrderDetailCallback(OrderPresenter2 presenter) {
        // Qualified super call needed because BaseObserver is an inner class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderDetBean bean) {
        showOrderDetail(bean);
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

    public void showOrderDetail(OrderDetBean orderDetBean) {
        presenter.getView().showOrderDetail(orderDetBean);
    }
}
