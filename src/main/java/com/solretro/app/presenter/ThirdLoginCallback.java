/*
 * Delivers the ThirdLoginBean from a LoginPresenter third-party login request to showThirdLogin,
 * and toasts the failure text on error. It differs from LoginCallback only in the bean type and in
 * the view method it calls, and it shows no toast on success.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView2;

class ThirdLoginCallback extends BasePresenter<LoginView2>.BaseObserver<ThirdLoginBean>
{
    final LoginPresenter presenter;

    ThirdLoginCallback(LoginPresenter paramLoginPresenter)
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
    public void onSuccess(ThirdLoginBean paramThirdLoginBean)
    {
        showThirdLogin(paramThirdLoginBean);
    }

    public void showThirdLogin(ThirdLoginBean paramThirdLoginBean)
    {
        presenter.getView().showThirdLogin(paramThirdLoginBean);
    }
}
