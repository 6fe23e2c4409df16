/*
 * Handles the reply to ShopCartPresenter.deleteCartItems. On success it tells the ShopCartView to
 * clear the cart and then shows the server's message. On failure it shows the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopCartView;
import com.solretro.app.widget.loading.RequestMode;

class CartMessageObserver extends BasePresenter<ShopCartView>.BaseObserver<BaseBean> {
    final ShopCartPresenter presenter;

    CartMessageObserver(ShopCartPresenter presenter, RequestMode mode) {
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        showResult(response);
    }

    public void showResult(BaseBean response) {
        // The view is told to clear the cart, not to reload it, and this happens before the server
        // message is read and shown.
        presenter.getView().clearCart();
        presenter.getView().showToast(response.getMsg());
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
