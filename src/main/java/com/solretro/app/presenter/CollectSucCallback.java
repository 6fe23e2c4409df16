/*
 * Observer for a CommodityFavoritePresenter request that returns a CollectSucBean. On success it
 * toasts the bean's message and then passes the bean to showCollectSuccess. On failure it only
 * toasts the error message, and its start and finish hooks do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CollectSucBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

// 商品详情的收藏
class CollectSucCallback extends BasePresenter<CommodityDetView>.BaseObserver<CollectSucBean> {
    final CommodityFavoritePresenter presenter;

    CollectSucCallback(CommodityFavoritePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CollectSucBean collectSucBean) {
       handleCollectSuc(collectSucBean);
    }

    /**
     * This method is public, so the same toast-then-show handling can also be applied to a bean
     * without a network call.
     */
    public void handleCollectSuc(CollectSucBean collectSucBean) {
        presenter.getView().showToast(collectSucBean.getMsg());
        presenter.getView().showCollectSuccess(collectSucBean);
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
