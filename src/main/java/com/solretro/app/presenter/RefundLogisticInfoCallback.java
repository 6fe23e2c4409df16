/*
 * Passes the refund logistics fetched by OrderLogisticsPresenter.requestRefundLogistic to the
 * view. It calls the same showLogisticInfo as OrderLogisticInfoCallback, so if both requests run,
 * whichever response arrives last is the last one delivered. onFailure is empty, so failures are
 * dropped.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LogisticInfoView;

class RefundLogisticInfoCallback extends BasePresenter<LogisticInfoView>.BaseObserver<LogisticInfoBean>
{
    final OrderLogisticsPresenter presenter;

    RefundLogisticInfoCallback(OrderLogisticsPresenter paramOrderLogisticsPresenter)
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
        showRefundLogistic(paramLogisticInfoBean);
    }

    public void showRefundLogistic(LogisticInfoBean paramLogisticInfoBean)
    {
        presenter.getView().showLogisticInfo(paramLogisticInfoBean);
    }
}
