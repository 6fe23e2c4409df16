/*
 * Reports MyOrderDetailPresenter.checkAfterSale. The check result goes to onCheckAfterSale, and a
 * failure passes only its message to showMsg, dropping the response object.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;

class MyOrderDetailAfterSaleCallback extends BasePresenter<MyOrderDetailView>.BaseObserver<CheckAfterSaleBean> {
    final MyOrderDetailPresenter presenter;

    MyOrderDetailAfterSaleCallback(MyOrderDetailPresenter presenter) {
        // The qualified super call gives the inner BaseObserver class the presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckAfterSaleBean response) {
        presenter.getView().onCheckAfterSale(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showMsg(msg);
    }
}
