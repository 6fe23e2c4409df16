/*
 * One observer type serves both cart and buy-now orders. The view therefore gets the same
 * onPayInfo or onFailure calls and cannot tell from them which submission answered.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ConfirmOrderView;

/**
 * The pay info of a submitted order (from the cart or bought at once) goes to the screen; a refusal
 * goes with its code.
 */
class ConfirmOrderPayObserver extends BasePresenter<ConfirmOrderView>.BaseObserver<PayInfoBean> {

    final ConfirmOrderPresenter presenter;

    ConfirmOrderPayObserver(ConfirmOrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoBean value) {
        presenter.getView().onPayInfo(value);
    }

    @Override
    public void onError(String error, Object value) {
        // Unlike the invite observer, both the message and the raw value reach the view.
        presenter.getView().onFailure(error, value);
    }
}
