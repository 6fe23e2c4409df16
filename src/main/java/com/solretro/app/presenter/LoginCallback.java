/*
 * Delivers the LoginBean from a LoginPresenter login request to the view's showLogin, and toasts
 * the failure text when the request fails. No message is toasted on success, so any feedback after
 * a login is left to showLogin.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LoginBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView2;

class LoginCallback extends BasePresenter<LoginView2>.BaseObserver<LoginBean>
{
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter paramLoginPresenter)
    {
        paramLoginPresenter.super();
        presenter = paramLoginPresenter;
    }

    @Override
    public void onFailure(String paramString, Object paramObject)
    {
        presenter.getView().showToast(paramString);
    }

    @Override
    public void onStart(Disposable paramDisposableObserver)
    {

    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onSuccess(LoginBean paramLoginBean)
    {
        showLogin(paramLoginBean);
    }

    public void showLogin(LoginBean paramLoginBean)
    {
        // The bean is passed through unchanged.
        presenter.getView().showLogin(paramLoginBean);
    }
}
