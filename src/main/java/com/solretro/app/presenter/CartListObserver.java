/*
 * Delivers the cart list loaded by CartPresenter.loadCartList to CartView.showShopCart. On failure
 * it passes the error message and raw response to CartView.putValue rather than showing a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CartView;
import com.solretro.app.widget.loading.RequestMode;

class CartListObserver extends BasePresenter<CartView>.BaseObserver<ShopCartBean> {
    final CartPresenter presenter;

    CartListObserver(CartPresenter presenter, RequestMode mode) {
        // BaseObserver is an inner class of BasePresenter, so the presenter must be supplied as
        // its enclosing instance.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShopCartBean response) {
        showCartList(response);
    }

    public void showCartList(ShopCartBean response) {
        presenter.getView().showShopCart(response);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().putValue(msg, response);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }

}
