/*
 * Carries the reply of OrderPresenter4.submitOrder, the cart submission, to PaymentView. It
 * matches PayOrderObserver: pay info goes to showPayInfo, and errors go to putValue with both text
 * and value, so both order paths end on the same view calls.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PaymentView;

class SubmitOrderObserver extends BasePresenter<PaymentView>.BaseObserver<PayInfoBean> {

    final OrderPresenter4 presenter;

    SubmitOrderObserver(OrderPresenter4 orderPresenter4) {
        orderPresenter4.super();
        presenter = orderPresenter4;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(PayInfoBean value) {
        handlePayInfo((PayInfoBean) value);
    }

    public void handlePayInfo(PayInfoBean payInfoBean) {//显示订单支付信息
        presenter.getView().showPayInfo(payInfoBean);
    }

    @Override
    public void onError(String error, Object value) {

        presenter.getView().putValue(error,value);
    }

    @Override
    public void onComplete() {

    }
}
