/*
 * Receives the result of WithdrawPresenter.submitWithdraw and gives the bean to
 * BankCardBindView.showBaseResult, while an error is only toasted. Unlike SmsCodeObserver, it does
 * not toast the success message itself.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BankCardBindView;
import com.solretro.app.widget.loading.RequestMode;

class WithdrawObserver extends BasePresenter<BankCardBindView>.BaseObserver<BaseBean> {
    final WithdrawPresenter presenter;

    WithdrawObserver(WithdrawPresenter withdrawPresenter, RequestMode requestMode) {
        // submitWithdraw passes RequestMode.Always here, while the bank-card and SMS observers get
        // RequestMode.NO; the mode is simply handed to BaseObserver.
        withdrawPresenter.super(requestMode);
        presenter = withdrawPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean value) {
        handleWithdraw((BaseBean) value);
    }

    public void handleWithdraw(BaseBean baseBean) {//提交提现成功结果
        presenter.getView().showBaseResult(baseBean);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
