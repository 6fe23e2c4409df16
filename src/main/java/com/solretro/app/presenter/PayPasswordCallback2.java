/*
 * Handles the reply to OrderListPresenter.payOrder. Success goes to showConfirmResult, and a
 * failure hands both the message and the response object to showMessage. payOrder creates it only
 * after the password passes the length check.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderView;

class PayPasswordCallback2 extends BasePresenter<OrderView>.BaseObserver<BaseBean> {
    final OrderListPresenter presenter;

    PayPasswordCallback2(OrderListPresenter presenter) {
        presenter.super();
        // The presenter supplies the enclosing instance the inner BaseObserver needs.
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(BaseBean response) {
        showResult(response);
    }

    public void showResult(BaseBean response) {
        presenter.getView().showConfirmResult(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showMessage(msg, response);
    }

}
