/*
 * Serves OrderPresenter3.cancelOrder. On success it hands the BaseBean to showReceiveResult and
 * then toasts the bean's message; on failure it toasts the error text. Each call fetches the view
 * through the presenter when the response arrives.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderPayView;

class CancelOrderCallback extends BasePresenter<OrderPayView>.BaseObserver<BaseBean> {
    final OrderPresenter3 presenter;

    CancelOrderCallback(OrderPresenter3 presenter) {
        // The presenter supplies the enclosing instance that the inner BaseObserver needs.
        presenter.super();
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
        presenter.getView().showReceiveResult(response);
        presenter.getView().showToast(response.getMsg());
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

}
