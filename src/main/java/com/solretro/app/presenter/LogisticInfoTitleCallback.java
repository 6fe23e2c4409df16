/*
 * Sends the title data fetched by OrderLogisticsPresenter.requestLogisticTitle to the view's
 * showLogisticTitle. onFailure is empty, so a failure produces no view call. It shares its
 * presenter and view with OrderLogisticInfoCallback and RefundLogisticInfoCallback, but it is the
 * only one of the three that reaches showLogisticTitle.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LogisticInfoTitleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LogisticInfoView;

class LogisticInfoTitleCallback extends BasePresenter<LogisticInfoView>.BaseObserver<LogisticInfoTitleBean>
{
    final OrderLogisticsPresenter presenter;

    LogisticInfoTitleCallback(OrderLogisticsPresenter paramOrderLogisticsPresenter)
    {
        paramOrderLogisticsPresenter.super();
        presenter = paramOrderLogisticsPresenter;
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
    public void onSuccess(LogisticInfoTitleBean paramLogisticInfoTitleBean)
    {
        showLogisticTitle(paramLogisticInfoTitleBean);
    }

    public void showLogisticTitle(LogisticInfoTitleBean paramLogisticInfoTitleBean)
    {
        presenter.getView().showLogisticTitle(paramLogisticInfoTitleBean);
    }
}
