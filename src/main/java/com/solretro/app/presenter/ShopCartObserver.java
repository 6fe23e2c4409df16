/*
 * Delivers the cart list from ShopCartPresenter.loadCartList to ShopCartView.showShopCart. On
 * failure it hands the message and raw response to ShopCartView.putValue instead of showing a
 * toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopCartView;
import com.solretro.app.widget.loading.RequestMode;

class ShopCartObserver extends BasePresenter<ShopCartView>.BaseObserver<ShopCartBean> {

    final ShopCartPresenter presenter;

    ShopCartObserver(ShopCartPresenter presenter, RequestMode mode) {
        // presenter.super(mode) is required because BaseObserver is an inner class of
        // BasePresenter.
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
