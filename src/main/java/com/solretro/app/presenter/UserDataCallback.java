/*
 * Hands the UserDataBean from UserCenterPresenter.requestUserData to showUserData. onFailure is
 * empty, so a failed fetch produces no toast and no view call, and the view keeps its prior state.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.UserDataBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserCenterView;

class UserDataCallback extends BasePresenter<UserCenterView>.BaseObserver<UserDataBean>
{
    final UserCenterPresenter presenter;

    UserDataCallback(UserCenterPresenter paramUserCenterPresenter)
    {
        paramUserCenterPresenter.super();
        presenter = paramUserCenterPresenter;
    }

    @Override
    public void onStart(Disposable paramDisposableObserver)
    {

    }

    @Override
    public void onFailure(String paramString, Object paramObject)
    {

    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onSuccess(UserDataBean paramUserDataBean)
    {
        showUserData(paramUserDataBean);
    }

    public void showUserData(UserDataBean paramUserDataBean)
    {
        presenter.getView().showUserData(paramUserDataBean);
    }
}
