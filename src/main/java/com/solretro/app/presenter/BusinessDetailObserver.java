/*
 * Observer for BusinessDetailPresenter's shop detail request. Each callback forwards to the
 * presenter's view: load start, the ShopDetBean on success, a toast on error, then load end.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BusinessDetailView;

/**
 * Passes a page of the shop to BusinessDetailView, between its onLoadStart and onLoadFinished.
 */
class BusinessDetailObserver extends BasePresenter<BusinessDetailView>.BaseObserver<ShopDetBean> {

    final BusinessDetailPresenter presenter;

    BusinessDetailObserver(BusinessDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable disposable) {
        presenter.getView().onLoadStart();
    }

    @Override
    public void onSuccess(ShopDetBean response) {
        presenter.getView().showBusinessDetail(response);
    }

    @Override
    public void onError(String msg, Object response) {
        // Only a toast is shown and the response object is dropped, so whatever the view already
        // shows stays.
        presenter.getView().showToast(msg);
    }

    @Override
    public void onFinish() {
        presenter.getView().onLoadFinished();
    }
}
