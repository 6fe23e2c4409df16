/*
 * Handles the result of OrderPresenter2.payOrder. A success passes the BaseBean to showBaseResult
 * with no toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderDetailView;

class PayPasswordCallback extends BasePresenter<OrderDetailView>.BaseObserver<BaseBean> {
    final OrderPresenter2 presenter;

    PayPasswordCallback(OrderPresenter2 presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean bean) {
        showPayResult(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {
        // Unlike the other order callbacks, a failure goes to showMessage with the error code
        // alongside the text, so the view receives both.
        presenter.getView().showMessage(msg, errorCode);
    }

    public void showPayResult(BaseBean baseBean) {
        presenter.getView().showBaseResult(baseBean);
    }
}
