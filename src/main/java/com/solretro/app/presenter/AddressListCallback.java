/*
 * Delivers the address list fetched by AddressListPresenter.requestAddressList to the view as one
 * whole MyAddressBean, with no filtering or reshaping. A failure produces only a toast, so the
 * view is not asked to change the list it already shows.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyAddressView;
import com.solretro.app.widget.loading.RequestMode;

class AddressListCallback extends BasePresenter<MyAddressView>.BaseObserver<MyAddressBean>
{
    final AddressListPresenter presenter;

    AddressListCallback(AddressListPresenter paramAddressListPresenter, RequestMode paramRequestMode)
    {
        // Binds to the enclosing presenter and hands the request mode to BaseObserver; the
        // presenter passes RequestMode.NO for this fetch.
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
    public void onSuccess(MyAddressBean paramMyAddressBean)
    {
        showAddressList(paramMyAddressBean);
    }

    public void showAddressList(MyAddressBean paramMyAddressBean)
    {
        // The bean is passed through unchanged, so any empty-list handling is up to the view.
        presenter.getView().showMyAddress(paramMyAddressBean);
    }
}
