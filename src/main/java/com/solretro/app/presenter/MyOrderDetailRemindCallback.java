/*
 * Reports MyOrderDetailPresenter.remindShipment. Success goes to onRemindShipment, and a failure
 * shows only its message, dropping the response object.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;

class MyOrderDetailRemindCallback extends BasePresenter<MyOrderDetailView>.BaseObserver<BaseBean> {
    final MyOrderDetailPresenter presenter;

    MyOrderDetailRemindCallback(MyOrderDetailPresenter presenter) {
        // The qualified super call supplies the presenter that the inner BaseObserver class needs
        // as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        presenter.getView().onRemindShipment(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showMsg(msg);
    }
}
