/*
 * Hands the InitializeBean fetched by InitializePresenter.requestInitialize to the view. onStart,
 * onFailure and onFinish are all empty, so on failure the view receives no call, and any waiting
 * state must be ended by the view itself.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.InitializeBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.InitializeView;

class InitializeCallback extends BasePresenter<InitializeView>.BaseObserver<InitializeBean>
{
    final InitializePresenter presenter;

    InitializeCallback(InitializePresenter paramInitializePresenter)
    {
        paramInitializePresenter.super();
        presenter = paramInitializePresenter;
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
    public void onSuccess(InitializeBean paramInitializeBean)
    {
        showInitialize(paramInitializeBean);
    }

    public void showInitialize(InitializeBean paramInitializeBean)
    {
        // The bean goes through unchanged.
        presenter.getView().showInitialize(paramInitializeBean);
    }
}
