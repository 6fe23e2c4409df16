/*
 * Observer for ExchangePresenter's pay request on ExchangeConfirmView. It forwards success with
 * the bean to onPaySuccess, and failure with the message and raw value to onError.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ExchangeConfirmView;

/**
 * The outcome of paying with the pay password; a refusal goes with its code.
 */
class ExchangePayObserver extends BasePresenter<ExchangeConfirmView>.BaseObserver<BaseBean> {
    final ExchangePresenter presenter;

    ExchangePayObserver(ExchangePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean value) {
        // Nothing is toasted here; showing the outcome is left to the view.
        presenter.getView().onPaySuccess(value);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().onError(error, value);
    }
}
