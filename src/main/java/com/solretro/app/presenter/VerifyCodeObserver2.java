/*
 * Handles the reply to PhoneVerifyPresenter.verifyCode. A result goes to showSecondResult. A
 * failure passes both the message and the error object to putValue and then toasts the message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ModifyPasswordView;

class VerifyCodeObserver2 extends BasePresenter<ModifyPasswordView>.BaseObserver<BaseBean> {
    final PhoneVerifyPresenter presenter;

    VerifyCodeObserver2(PhoneVerifyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean obj) {
        showVerifyResult(obj);
    }

    public void showVerifyResult(BaseBean obj) {
        presenter.getView().showSecondResult(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
        // The error message and object are handed to putValue before the toast, so the view
        // receives them first.
        presenter.getView().putValue(msg, obj);
        presenter.getView().showToast(msg);
    }

    @Override
    public void onComplete() {
    }
}
