/*
 * Sends the integral records fetched by IntegralPresenter.loadIntegral to
 * MyIntegralView.showMyIntegral. Nothing happens on failure, subscription or completion, so only
 * successful responses change the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyIntegralBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyIntegralView;

class IntegralCallback extends BasePresenter<MyIntegralView>.BaseObserver<MyIntegralBean> {
    final IntegralPresenter presenter;

    IntegralCallback(IntegralPresenter presenter) {
        // Qualified super call binding the inner BaseObserver to this presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyIntegralBean integralBean) {
        showIntegral(integralBean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {

    }

    public void showIntegral(MyIntegralBean bean) {
        presenter.getView().showMyIntegral(bean);
    }
}
