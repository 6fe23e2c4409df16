/*
 * Turns the result of an address delete sent by AddressListPresenter into view updates: on success
 * the view refreshes its address list and then toasts the server message, and on failure it toasts
 * the failure text. It is an inner-class observer of the presenter it reports to, so it can only
 * be built from an existing presenter instance.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyAddressView;
import com.solretro.app.widget.loading.RequestMode;

class AddressActionCallback extends BasePresenter<MyAddressView>.BaseObserver<BaseBean>
{
    final AddressListPresenter presenter;

    AddressActionCallback(AddressListPresenter paramAddressListPresenter, RequestMode paramRequestMode)
    {
        // BaseObserver is an inner class of BasePresenter, so this qualified super call must
        // supply the enclosing presenter instance along with the request mode.
        paramAddressListPresenter.super(paramRequestMode);
        presenter = paramAddressListPresenter;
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
        handleAddressAction(paramBaseBean);
    }

    public void handleAddressAction(BaseBean paramBaseBean)
    {
        // The refresh comes first, so a null bean throws at getMsg only after the refresh has
        // already been requested.
        presenter.getView().refreshAddress();
        presenter.getView().showToast(paramBaseBean.getMsg());
    }
}
