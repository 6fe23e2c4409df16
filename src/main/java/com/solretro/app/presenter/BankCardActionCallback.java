/*
 * Reports the result of BankCardPresenter.addBankCard to the bank-card detail view. Success toasts
 * the server message first and then passes the whole BaseBean to showBaseResult, the reverse of
 * the order the address callbacks use. Failure toasts the failure text.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardDetailView;
import com.solretro.app.widget.loading.RequestMode;

class BankCardActionCallback extends BasePresenter<MyBankCardDetailView>.BaseObserver<BaseBean>
{
    final BankCardPresenter presenter;

    BankCardActionCallback(BankCardPresenter paramBankCardPresenter, RequestMode paramRequestMode)
    {
        paramBankCardPresenter.super(paramRequestMode);
        presenter = paramBankCardPresenter;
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
        handleBankCardAction(paramBaseBean);
    }

    public void handleBankCardAction(BaseBean paramBaseBean)
    {
        // The toast comes before showBaseResult here, so a null bean throws before showBaseResult
        // is reached.
        presenter.getView().showToast(paramBaseBean.getMsg());
        presenter.getView().showBaseResult(paramBaseBean);
    }
}
