/*
 * Observer for a CommodityFavoritePresenter request returning a BaseBean. On success it toasts the
 * bean's message before handing the bean to the view's showSecondResult. On failure it toasts the
 * error message, and start and finish are no-ops.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

class BaseResultCallback extends BasePresenter<CommodityDetView>.BaseObserver<BaseBean> {
    final CommodityFavoritePresenter presenter;

    BaseResultCallback(CommodityFavoritePresenter presenter) {
        // Supplies the presenter as the enclosing instance that the inner BaseObserver class
        // needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
       handleBaseResult(baseBean);
    }

    public void handleBaseResult(BaseBean baseBean) {
        presenter.getView().showToast(baseBean.getMsg());
        presenter.getView().showSecondResult(baseBean);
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
