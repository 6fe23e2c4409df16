/*
 * Reports the outcome of AddressPresenter2.saveAddress to an ActionView: success calls
 * showSaveResult and then toasts the server message, and failure toasts the failure text. It
 * mirrors AddressDeleteCallback and differs only in which view method marks success.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ActionView;

class AddressSaveCallback extends BasePresenter<ActionView>.BaseObserver<BaseBean>
{
    final AddressPresenter2 presenter;

    AddressSaveCallback(AddressPresenter2 paramAddressPresenter)
    {
        paramAddressPresenter.super();
        presenter = paramAddressPresenter;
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
    public void onSuccess(BaseBean paramBaseBean)
    {
        handleSaveResult(paramBaseBean);
    }

    public void handleSaveResult(BaseBean paramBaseBean)
    {
        // showSaveResult runs first, so a null bean throws at getMsg only after it.
        presenter.getView().showSaveResult();
        presenter.getView().showToast(paramBaseBean.getMsg());
    }
}
