/*
 * Delivers the WithdrawRecordBean loaded by WithdrawRecordPresenter.loadWithdrawRecords to the
 * WithdrawRecordView through showWithdrawRecords. The failure, start and finish hooks make no call
 * on the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.WithdrawRecordBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.WithdrawRecordView;

class WithdrawRecordObserver extends BasePresenter<WithdrawRecordView>.BaseObserver<WithdrawRecordBean> {
    final WithdrawRecordPresenter presenter;

    WithdrawRecordObserver(WithdrawRecordPresenter presenter) {
        // Uses the parameterless BaseObserver constructor, bound to the presenter as the enclosing
        // instance; the other constructor used in this package also takes a RequestMode.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(WithdrawRecordBean withdrawRecordBean) {
        showWithdrawRecords(withdrawRecordBean);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showWithdrawRecords(WithdrawRecordBean bean){
        presenter.getView().showWithdrawRecords(bean);
    }
}
