/*
 * Handles the reply to OrderPresenter4.payWithPassword, the password-based payment. A successful
 * bean is handed to the view's showCancelResult, and an error passes both its text and its
 * accompanying value to showMessage.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PaymentView;

class PayPasswordObserver2 extends BasePresenter<PaymentView>.BaseObserver<BaseBean> {
    final OrderPresenter4 presenter;

    PayPasswordObserver2(OrderPresenter4 orderPresenter4) {
        orderPresenter4.super();
        presenter = orderPresenter4;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean value) {//使用支付密码支付的结果
        handlePayResult((BaseBean) value);
    }

    /**
     * Public, so the same result path can be driven without the observable; onSuccess simply
     * delegates here.
     */
    public void handlePayResult(BaseBean baseBean) {
        presenter.getView().showCancelResult(baseBean);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showMessage(error, value);
    }

    @Override
    public void onComplete() {

    }
}
