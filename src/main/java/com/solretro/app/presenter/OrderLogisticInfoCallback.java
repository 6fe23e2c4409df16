/*
 * Sends the logistics details for an order, fetched by
 * OrderLogisticsPresenter.requestLogisticInfo, to the view's showLogisticInfo. Failures are
 * dropped with no view call. RefundLogisticInfoCallback ends in the same view method, so the view
 * cannot tell from the call which request produced the bean.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LogisticInfoView;

class OrderLogisticInfoCallback extends BasePresenter<LogisticInfoView>.BaseObserver<LogisticInfoBean>
{
    final OrderLogisticsPresenter presenter;

    OrderLogisticInfoCallback(OrderLogisticsPresenter paramOrderLogisticsPresenter)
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
    public void onSuccess(LogisticInfoBean paramLogisticInfoBean)
    {
        showLogisticInfo(paramLogisticInfoBean);
    }

    public void showLogisticInfo(LogisticInfoBean paramLogisticInfoBean)
    {
        presenter.getView().showLogisticInfo(paramLogisticInfoBean);
    }
}
