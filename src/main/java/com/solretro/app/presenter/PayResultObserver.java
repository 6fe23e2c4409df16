/*
 * Carries the reply to PayPresenter.payOrder. Success goes to the view's showBaseResult. On
 * failure, both the message and the accompanying object go to showMessage rather than to a plain
 * toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PayView;

class PayResultObserver extends BasePresenter<PayView>.BaseObserver<BaseBean> {
    final PayPresenter presenter;

    PayResultObserver(PayPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean obj) {
        showPayResult(obj);
    }

    public void showPayResult(BaseBean obj) {
        presenter.getView().showBaseResult(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
        presenter.getView().showMessage(msg, obj);
    }

    @Override
    public void onComplete() {
    }
}
