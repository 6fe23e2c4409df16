package com.solretro.app.presenter;

import b.a.c.c_2;

import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.request.RequestMode;

class AfterSaleApplyCallback2 extends BasePresenter<AfterSaleApplyView>.BaseObserver<AfterSaleApplyBean> {
    final AfterSalePresenter presenter;

    AfterSaleApplyCallback2(AfterSalePresenter presenter, RequestMode requestMode) {
        presenter.super(requestMode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c_2 disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(AfterSaleApplyBean response) {
        showResult(response);
    }

    public void showResult(AfterSaleApplyBean response) {
        presenter.getView().showApplySubmitted(response);
        presenter.getView().showToast(response.getMsg());
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

}
