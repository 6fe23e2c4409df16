/*
 * Forwards the bank card list fetched by BankCardPresenter2.loadBankCards to
 * MyBankCardView.showBankCards. Only successful responses reach the view, because onFailure is
 * empty.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardView;

class BankCardCallback extends BasePresenter<MyBankCardView>.BaseObserver<MyBankCardBean> {
    final BankCardPresenter2 presenter;

    BankCardCallback(BankCardPresenter2 presenter) {
        // Qualified super call: BaseObserver is an inner class of BasePresenter, so this observer
        // is tied to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyBankCardBean bean) {
        showBankCard(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {

    }

    public void showBankCard(MyBankCardBean bankCardBean) {
        presenter.getView().showBankCards(bankCardBean);
    }
}
