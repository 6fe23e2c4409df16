/*
 * Shows the outcome of an OrderPresenter request as a toast either way: the server's message on
 * success, the failure message otherwise. The view gets no other callback.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderView;

class MyOrderRemindCallback extends BasePresenter<MyOrderView>.BaseObserver<BaseBean> {
    final OrderPresenter presenter;

    MyOrderRemindCallback(OrderPresenter presenter) {
        // The qualified super call supplies the OrderPresenter as the enclosing instance that the
        // inner BaseObserver needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        presenter.getView().showToast(response.getMsg());
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }
}
