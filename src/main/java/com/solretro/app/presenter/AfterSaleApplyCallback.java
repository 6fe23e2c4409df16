/*
 * Handles the response to an after-sale application made through AfterSalePresenter. The full
 * AfterSaleApplyBean goes to showApplyResult, and its message is then toasted. A failure is
 * reported only as a toast of the failure text.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.loading.RequestMode;

class AfterSaleApplyCallback extends BasePresenter<AfterSaleApplyView>.BaseObserver<AfterSaleApplyBean>
{
    final AfterSalePresenter presenter;

    AfterSaleApplyCallback(AfterSalePresenter paramAfterSalePresenter, RequestMode paramRequestMode)
    {
        // The request mode chosen by the presenter is handed to BaseObserver together with the
        // enclosing presenter instance.
        paramAfterSalePresenter.super(paramRequestMode);
        presenter = paramAfterSalePresenter;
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
    public void onSuccess(AfterSaleApplyBean paramAfterSaleApplyBean)
    {
        showAfterSaleApply(paramAfterSaleApplyBean);
    }

    public void showAfterSaleApply(AfterSaleApplyBean paramAfterSaleApplyBean)
    {
        // The view receives the whole bean first, and the toast then repeats the bean's message
        // for the user.
        presenter.getView().showApplyResult(paramAfterSaleApplyBean);
        presenter.getView().showToast(paramAfterSaleApplyBean.getMsg());
    }
}
