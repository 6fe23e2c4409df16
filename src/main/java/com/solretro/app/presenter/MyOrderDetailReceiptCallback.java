/*
 * Reports MyOrderDetailPresenter.confirmReceipt. Success goes to onConfirmReceipt, and a failure
 * passes only its message to showMsg.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;

class MyOrderDetailReceiptCallback extends BasePresenter<MyOrderDetailView>.BaseObserver<BaseBean> {
    final MyOrderDetailPresenter presenter;

    MyOrderDetailReceiptCallback(MyOrderDetailPresenter presenter) {
        // The qualified super call supplies the presenter as the outer instance of the inner
        // BaseObserver.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        presenter.getView().onConfirmReceipt(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showMsg(msg);
    }
}
