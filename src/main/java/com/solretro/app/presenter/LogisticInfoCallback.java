/*
 * Passes logistics details fetched by LogisticInfoPresenter to the fragment-bound LogisticsView.
 * onFailure is empty, so a failure produces no view call. It does the same job as
 * OrderLogisticInfoCallback but targets a different presenter and view contract.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LogisticsView;

class LogisticInfoCallback extends BasePresenter<LogisticsView>.BaseObserver<LogisticInfoBean>
{
    final LogisticInfoPresenter presenter;

    LogisticInfoCallback(LogisticInfoPresenter paramLogisticInfoPresenter)
    {
        paramLogisticInfoPresenter.super();
        presenter = paramLogisticInfoPresenter;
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
    public void onSuccess(LogisticInfoBean paramLogisticInfoBean)
    {
        showLogisticInfo(paramLogisticInfoBean);
    }

    public void showLogisticInfo(LogisticInfoBean paramLogisticInfoBean)
    {
        presenter.getView().showLogisticInfo(paramLogisticInfoBean);
    }
}
