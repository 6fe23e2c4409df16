/*
 * Passes the bank type list fetched by BankCardPresenter.requestBankTypes to the view's
 * showBankTypes. onFailure is empty, so the view receives no call at all when the request fails.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SelectBankTypeBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardDetailView;
import com.solretro.app.widget.loading.RequestMode;

class BankTypeCallback extends BasePresenter<MyBankCardDetailView>.BaseObserver<SelectBankTypeBean>
{
    final BankCardPresenter presenter;

    BankTypeCallback(BankCardPresenter paramBankCardPresenter, RequestMode paramRequestMode)
    {
        paramBankCardPresenter.super(paramRequestMode);
        presenter = paramBankCardPresenter;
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
    public void onSuccess(SelectBankTypeBean paramSelectBankTypeBean)
    {
        showBankTypes(paramSelectBankTypeBean);
    }

    public void showBankTypes(SelectBankTypeBean paramSelectBankTypeBean)
    {
        // The bean is handed over unchanged, and any selection logic is left to the view.
        presenter.getView().showBankTypes(paramSelectBankTypeBean);
    }
}
