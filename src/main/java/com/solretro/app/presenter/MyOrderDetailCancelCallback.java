/*
 * Reports MyOrderDetailPresenter.cancelOrder. Success goes to onCancelOrder, and a failure shows
 * only its message, dropping the response object.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;

class MyOrderDetailCancelCallback extends BasePresenter<MyOrderDetailView>.BaseObserver<BaseBean> {
    final MyOrderDetailPresenter presenter;

    MyOrderDetailCancelCallback(MyOrderDetailPresenter presenter) {
        // The qualified super call makes the presenter the enclosing instance required by the
        // inner BaseObserver class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        presenter.getView().onCancelOrder(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showMsg(msg);
    }
}
