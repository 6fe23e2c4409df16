/*
 * Returns the payment parameters requested by MyOrderDetailPresenter.payOrder to onPayInfo, or
 * shows the failure message through showMsg.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;

class MyOrderDetailPayCallback extends BasePresenter<MyOrderDetailView>.BaseObserver<PayInfoBean> {
    final MyOrderDetailPresenter presenter;

    MyOrderDetailPayCallback(MyOrderDetailPresenter presenter) {
        // The qualified super call makes the presenter the enclosing instance of the inner
        // BaseObserver.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoBean response) {
        presenter.getView().onPayInfo(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showMsg(msg);
    }
}
