/*
 * Handles the reply to PhoneVerifyPresenter.sendVerifyCode. A result is passed to showBaseResult
 * and its message is shown as a toast, and a failure message is toasted as well.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ModifyPasswordView;

class SendCodeObserver extends BasePresenter<ModifyPasswordView>.BaseObserver<BaseBean> {
    final PhoneVerifyPresenter presenter;

    SendCodeObserver(PhoneVerifyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean obj) {
        showSendCodeResult(obj);
    }

    public void showSendCodeResult(BaseBean obj) {
        // The view gets the result before the toast, and the toast text comes from the response
        // rather than from a fixed string.
        presenter.getView().showBaseResult(obj);
        presenter.getView().showToast(obj.getMsg());
    }

    @Override
    public void onError(String msg, Object obj) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onComplete() {
    }
}
