/*
 * Handles a reply for OrderPresenter. A successful reply goes to MyOrderView.onDeleteSuccess, and
 * a failure is shown only as a toast.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderView;

class MyOrderReceiptCallback extends BasePresenter<MyOrderView>.BaseObserver<BaseBean> {
    final OrderPresenter presenter;

    MyOrderReceiptCallback(OrderPresenter presenter) {
        // The qualified super call gives the inner BaseObserver the OrderPresenter as its outer
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        presenter.getView().onDeleteSuccess(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }
}
