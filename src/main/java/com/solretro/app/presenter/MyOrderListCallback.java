/*
 * Delivers an order list from OrderPresenter to MyOrderView.showOrders. There is no failure
 * override, so a failed load gets only BaseObserver's default handling.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.OrderBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderView;

class MyOrderListCallback extends BasePresenter<MyOrderView>.BaseObserver<OrderBean> {
    final OrderPresenter presenter;

    MyOrderListCallback(OrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderBean response) {
        presenter.getView().showOrders(response);
    }
}
