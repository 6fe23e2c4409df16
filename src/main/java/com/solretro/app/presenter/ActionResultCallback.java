/*
 * Observer for a CommodityFavoritePresenter request that returns a plain BaseBean. On success it
 * passes the bean to the view's showBaseResult and then toasts the bean's message. On failure it
 * only toasts the error message, and its start and finish hooks do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

class ActionResultCallback extends BasePresenter<CommodityDetView>.BaseObserver<BaseBean> {
    final CommodityFavoritePresenter presenter;

    ActionResultCallback(CommodityFavoritePresenter presenter) {
        // BaseObserver is an inner class of BasePresenter, so this qualified super call names the
        // presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
       handleActionResult(baseBean);
    }

    public void handleActionResult(BaseBean baseBean) {
        presenter.getView().showBaseResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }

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
