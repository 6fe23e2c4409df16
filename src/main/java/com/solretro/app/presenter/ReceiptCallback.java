/*
 * Receives the reply to OrderListPresenter.remindOrder and forwards the BaseBean to
 * showCancelResult. Success shows no toast and failures are ignored, so that view call is the only
 * reaction from this class.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderView;

class ReceiptCallback extends BasePresenter<OrderView>.BaseObserver<BaseBean> {
    final OrderListPresenter presenter;

    ReceiptCallback(OrderListPresenter presenter) {
        // The presenter is the enclosing instance for the inner BaseObserver.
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
        presenter.getView().showCancelResult(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
