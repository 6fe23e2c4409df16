/*
 * Observer for ShopCartGroupPresenter.getShopCart; one instance per load, holding only the
 * presenter.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SCGroupAndIntegralView;

/**
 * Delivers one cart tab's list to SCGroupAndIntegralView; errors go to its onError with the
 * server's code.
 */
class SCGroupCartObserver extends BasePresenter<SCGroupAndIntegralView>.BaseObserver<ShopCartBean> {

    final ShopCartGroupPresenter presenter;

    SCGroupCartObserver(ShopCartGroupPresenter presenter) {
        // The qualified super call supplies the presenter as the outer instance of the inner
        // BaseObserver class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShopCartBean response) {
        presenter.getView().onShopCartLoaded(response);
    }

    @Override
    public void onError(String msg, Object response) {
        // Both the message and the raw response go to the view's onError, unlike the row
        // observers, which only toast.
        presenter.getView().onError(msg, response);
    }

    /**
     * The empty onStart and onFinish override the base hooks without calling them, so the base's
     * start and finish handling is skipped.
     */
    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
