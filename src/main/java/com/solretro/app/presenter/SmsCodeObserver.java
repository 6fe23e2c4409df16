/*
 * Reports the outcome of WithdrawPresenter.sendSmsCode to BankCardBindView. A success passes the
 * bean to showCancelResult and then toasts its message. An error first gives putValue the text and
 * the raw value, then toasts the text, so the view receives both forms.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BankCardBindView;
import com.solretro.app.widget.loading.RequestMode;

class SmsCodeObserver extends BasePresenter<BankCardBindView>.BaseObserver<BaseBean> {
    final WithdrawPresenter presenter;

    SmsCodeObserver(WithdrawPresenter withdrawPresenter, RequestMode requestMode) {
        // The request mode chosen by the caller is handed to BaseObserver; sendSmsCode passes
        // RequestMode.NO.
        withdrawPresenter.super(requestMode);
        presenter = withdrawPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean value) {
        handleSmsCode((BaseBean) value);
    }

    public void handleSmsCode(BaseBean baseBean) {
        presenter.getView().showCancelResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().putValue(error,value);
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
