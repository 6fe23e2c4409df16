/*
 * Passes the bank-card detail fetched by BankCardPresenter.requestBankCardDetail straight to the
 * view. Failures are dropped: onFailure is empty, so the view gets no toast and no call when the
 * request fails.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyBankCardDetailBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardDetailView;
import com.solretro.app.widget.loading.RequestMode;

class BankCardDetailCallback extends BasePresenter<MyBankCardDetailView>.BaseObserver<MyBankCardDetailBean>
{
    final BankCardPresenter presenter;

    BankCardDetailCallback(BankCardPresenter paramBankCardPresenter, RequestMode paramRequestMode)
    {
        paramBankCardPresenter.super(paramRequestMode);
        presenter = paramBankCardPresenter;
    }

    @Override
    public void onStart(Disposable paramDisposableObserver)
    {

    }

    /**
     * A failed detail request produces no view call at all, unlike the action callbacks, which
     * toast the failure text.
     */
    @Override
    public void onFailure(String paramString, Object paramObject)
    {

    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onSuccess(MyBankCardDetailBean paramMyBankCardDetailBean)
    {
        showBankCardDetail(paramMyBankCardDetailBean);
    }

    public void showBankCardDetail(MyBankCardDetailBean paramMyBankCardDetailBean)
    {
        presenter.getView().showBankCardDetail(paramMyBankCardDetailBean);
    }
}
