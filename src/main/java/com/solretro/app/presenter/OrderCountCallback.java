/*
 * Passes the order counts fetched by UserCenterPresenter.requestOrderCount to the view's
 * showOrderCount. onFailure is empty, so a failed request produces no toast and no view call, and
 * whatever counts the view already shows stay as they are.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.OrderCountBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserCenterView;

class OrderCountCallback extends BasePresenter<UserCenterView>.BaseObserver<OrderCountBean>
{
    final UserCenterPresenter presenter;

    OrderCountCallback(UserCenterPresenter paramUserCenterPresenter)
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
    public void onSuccess(OrderCountBean paramOrderCountBean)
    {
        showOrderCount(paramOrderCountBean);
    }

    public void showOrderCount(OrderCountBean paramOrderCountBean)
    {
        presenter.getView().showOrderCount(paramOrderCountBean);
    }
}
