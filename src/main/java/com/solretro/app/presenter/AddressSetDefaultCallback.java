package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ActionView;

/**
 * Reply to choosing a default address. Failure toasts the message and changes nothing else.
 */
class AddressSetDefaultCallback extends BasePresenter<ActionView>.BaseObserver<BaseBean>
{
    final AddressPresenter2 presenter;

    AddressSetDefaultCallback(AddressPresenter2 paramAddressPresenter)
    {
        // The presenter is the enclosing instance that the inner BaseObserver needs.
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
        handleDefaultResult(paramBaseBean);
    }

    /**
     * initWindow runs before the server message is toasted. A null bean fails at getMsg after it.
     */
    public void handleDefaultResult(BaseBean paramBaseBean)
    {
        presenter.getView().initWindow();
        presenter.getView().showToast(paramBaseBean.getMsg());
    }
}
