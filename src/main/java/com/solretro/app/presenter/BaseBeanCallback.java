/*
 * Routes a plain BaseBean result from a LoginPresenter request to LoginView2. Success calls
 * onBaseResult and then toasts the message. On failure, it is the only one of these callbacks that
 * hands both failure arguments to the view through putValue before the toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView2;

class BaseBeanCallback extends BasePresenter<LoginView2>.BaseObserver<BaseBean>
{
    final LoginPresenter presenter;

    BaseBeanCallback(LoginPresenter paramLoginPresenter)
    {
        paramLoginPresenter.super();
        presenter = paramLoginPresenter;
    }

    @Override
    public void onFailure(String paramString, Object paramObject)
    {
        // putValue receives the failure message and the extra failure object exactly as they came
        // from BaseObserver, and the toast follows.
        presenter.getView().putValue(paramString, paramObject);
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
        showResult(paramBaseBean);
    }

    public void showResult(BaseBean paramBaseBean)
    {
        presenter.getView().onBaseResult(paramBaseBean);
        presenter.getView().showToast(paramBaseBean.getMsg());
    }
}
