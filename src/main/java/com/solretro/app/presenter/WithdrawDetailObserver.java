/*
 * Delivers one withdrawal record, loaded by WithdrawDetailPresenter.loadWithdrawDetail, to
 * WithdrawDetailView.showWithdrawDetail. It is created through the presenter because BaseObserver
 * is an inner class of BasePresenter. The same presenter is stored, so getView() is read when the
 * reply arrives rather than when the observer is built.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.WithdrawDetailBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.WithdrawDetailView;

class WithdrawDetailObserver extends BasePresenter<WithdrawDetailView>.BaseObserver<WithdrawDetailBean> {

    final WithdrawDetailPresenter presenter;

    WithdrawDetailObserver(WithdrawDetailPresenter withdrawDetailPresenter) {
        withdrawDetailPresenter.super();
        presenter = withdrawDetailPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(WithdrawDetailBean value) {
        handleWithdrawDetail((WithdrawDetailBean) value);
    }

    public void handleWithdrawDetail(WithdrawDetailBean withdrawDetailBean) {
        presenter.getView().showWithdrawDetail(withdrawDetailBean);
    }

    @Override
    public void onError(String error, Object value) {

    }

    @Override
    public void onComplete() {

    }
}
