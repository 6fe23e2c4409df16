package com.solretro.app.presenter;

import b.a.c.c_2;

import com.solretro.app.bean.OrderBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderView;

class OrderListCallback extends BasePresenter<OrderView>.BaseObserver<OrderBean> {
    final OrderListPresenter presenter;

    OrderListCallback(OrderListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c_2 disposable) {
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
