/*
 * Delivers the order loaded by MyOrderDetailPresenter.getOrderDetail to onOrderDetail. It
 * overrides no failure hook, so a failed load gets only BaseObserver's default handling rather
 * than showMsg.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;

class MyOrderDetailCallback extends BasePresenter<MyOrderDetailView>.BaseObserver<OrderDetBean> {
    final MyOrderDetailPresenter presenter;

    MyOrderDetailCallback(MyOrderDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderDetBean response) {
        presenter.getView().onOrderDetail(response);
    }
}
