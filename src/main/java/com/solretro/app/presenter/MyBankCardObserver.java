/*
 * Passes the bank-card list loaded by WithdrawPresenter.loadBankCards to the presenter's
 * BankCardBindView through showBankCards. It is an inner subclass of BasePresenter.BaseObserver,
 * so it can only be built through an existing WithdrawPresenter.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BankCardBindView;
import com.solretro.app.widget.loading.RequestMode;

class MyBankCardObserver extends BasePresenter<BankCardBindView>.BaseObserver<MyBankCardBean> {
    final WithdrawPresenter presenter;

    MyBankCardObserver(WithdrawPresenter withdrawPresenter, RequestMode requestMode) {
        // The request mode goes to BaseObserver's constructor, and withdrawPresenter becomes the
        // enclosing instance of the inherited inner class.
        withdrawPresenter.super(requestMode);
        presenter = withdrawPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(MyBankCardBean value) {
        handleBankCards((MyBankCardBean) value);
    }

    public void handleBankCards(MyBankCardBean myBankCardBean) {
        presenter.getView().showBankCards(myBankCardBean);
    }

    @Override
    public void onError(String error, Object value) {

    }

    @Override
    public void onComplete() {

    }
}
