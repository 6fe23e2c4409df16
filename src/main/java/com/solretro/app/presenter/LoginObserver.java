/*
 * Handles the LoginBean reply to PhoneLoginPresenter.bindAccount. On success it shows the bean's
 * message as a toast and then passes the bean to the LoginView's showLogin; on failure it shows
 * only the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LoginBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView;

class LoginObserver extends BasePresenter<LoginView>.BaseObserver<LoginBean> {
    final PhoneLoginPresenter presenter;

    LoginObserver(PhoneLoginPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(LoginBean data) {
        showLoginResult(data);
    }

    @Override
    public void onFailure(String msg, Object data) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onFinish() {

    }

    public void showLoginResult(LoginBean loginBean){
        // Both steps fetch the view from the presenter on each call instead of holding a reference
        // to it.
        presenter.getView().showToast(loginBean.getMsg());
        presenter.getView().showLogin(loginBean);
    }
}
