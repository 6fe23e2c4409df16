/*
 * Carries the reply to PayPasswordPresenter.setPayPassword to the ResultView's showBaseResult,
 * using a qualified super call that binds this inner BaseObserver to that presenter.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ResultView;

class PayPasswordObserver extends BasePresenter<ResultView>.BaseObserver<BaseBean> {
    final PayPasswordPresenter presenter;

    PayPasswordObserver(PayPasswordPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean obj) {
        showPayPasswordResult(obj);
    }

    public void showPayPasswordResult(BaseBean obj) {
        presenter.getView().showBaseResult(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
