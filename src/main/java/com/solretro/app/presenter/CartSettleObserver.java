/*
 * Forwards the settlement result of CartPresenter.settleAccount to CartView.showSettle and shows
 * any failure message as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SettleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CartView;

class CartSettleObserver extends BasePresenter<CartView>.BaseObserver<SettleBean> {
    final CartPresenter presenter;

    CartSettleObserver(CartPresenter presenter) {
        // Uses BaseObserver's no-argument constructor, so no RequestMode is chosen here. The
        // presenter becomes the enclosing instance of that inner class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SettleBean response) {
        showSettle(response);
    }

    public void showSettle(SettleBean response) {
        presenter.getView().showSettle(response);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }

}
