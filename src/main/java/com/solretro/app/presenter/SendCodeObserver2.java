/*
 * Handles the reply to PhoneLoginPresenter.sendCode. On success it passes the BaseBean to the
 * LoginView and then shows its message as a toast. On failure it first gives the view the message
 * and data through putValue, then shows the message as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView;

class SendCodeObserver2 extends BasePresenter<LoginView>.BaseObserver<BaseBean> {
    final PhoneLoginPresenter presenter;

    SendCodeObserver2(PhoneLoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean data) {
        showSendCodeResult(data);
    }

    @Override
    public void onFailure(String msg, Object data) {
        // The failure's data object is passed on unchanged, together with its message.
        presenter.getView().putValue(msg,data);
        presenter.getView().showToast(msg);
    }

    @Override
    public void onFinish() {

    }

    public void showSendCodeResult(BaseBean bean) {
        presenter.getView().showBaseResult(bean);
        presenter.getView().showToast(bean.getMsg());
    }
}
