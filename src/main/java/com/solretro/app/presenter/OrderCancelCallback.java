/*
 * Handles the reply to OrderPresenter2.cancelOrder. A success passes the BaseBean to
 * showCancelResult and then toasts its message. A failure toasts the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderDetailView;

class OrderCancelCallback extends BasePresenter<OrderDetailView>.BaseObserver<BaseBean> {
    final OrderPresenter2 presenter;

    OrderCancelCallback(OrderPresenter2 presenter) {
        // Binds the inner BaseObserver to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean bean) {
        showCancelResult(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {
        presenter.getView().showToast(msg);
    }

    public void showCancelResult(BaseBean baseBean) {
        presenter.getView().showCancelResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }
}
