/*
 * Observer for an address update request, tied to an AddressPresenter2 and reaching the ActionView
 * through it. onStart and onFinish do nothing, so the view sees only the result or the failure
 * message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ActionView;

/**
 * Reply to updating an address. Failure toasts the message and changes nothing else.
 */
class AddressUpdateCallback extends BasePresenter<ActionView>.BaseObserver<BaseBean>
{
    /**
     * The same object as the enclosing instance, kept as a field to reach the view.
     */
    final AddressPresenter2 presenter;

    AddressUpdateCallback(AddressPresenter2 paramAddressPresenter)
    {
        // The presenter is the enclosing instance that the inner BaseObserver needs.
        paramAddressPresenter.super();
        presenter = paramAddressPresenter;
    }

    @Override
    public void onFailure(String paramString, Object paramObject)
    {
        // Only the message is shown; the second argument is ignored.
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
        // All success handling lives in handleUpdateResult, which can also be called directly.
        handleUpdateResult(paramBaseBean);
    }

    /**
     * The view switches to showUpdateResult before the server message is toasted. A null bean fails at
     * getMsg after that switch.
     */
    public void handleUpdateResult(BaseBean paramBaseBean)
    {
        presenter.getView().showUpdateResult();
        presenter.getView().showToast(paramBaseBean.getMsg());
    }
}
