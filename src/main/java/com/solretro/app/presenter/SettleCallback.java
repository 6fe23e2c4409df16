/*
 * Observer for a CommodityFavoritePresenter settle request. A successful SettleBean is handed to
 * the CommodityDetView's showSettle without a toast, and a failure shows its message as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SettleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

class SettleCallback extends BasePresenter<CommodityDetView>.BaseObserver<SettleBean> {
    final CommodityFavoritePresenter presenter;

    SettleCallback(CommodityFavoritePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SettleBean settleBean) {
        handleSettle(settleBean);
    }

    public void handleSettle(SettleBean settleBean) {
        presenter.getView().showSettle(settleBean);
    }

    /**
     * Only the failure path shows the user a message; on success, any message in the bean is left
     * to the view.
     */
    @Override
    public void onFailure(String message, Object data) {
        presenter.getView().showToast(message);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
