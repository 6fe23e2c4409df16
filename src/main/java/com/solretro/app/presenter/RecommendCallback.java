/*
 * Observer for a CommodityFavoritePresenter recommendation request. The RecommendBean from a
 * successful reply goes to the CommodityDetView's showRecommend, without a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

class RecommendCallback extends BasePresenter<CommodityDetView>.BaseObserver<RecommendBean> {
    final CommodityFavoritePresenter presenter;

    RecommendCallback(CommodityFavoritePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RecommendBean recommendBean) {
       handleRecommend(recommendBean);
    }

    public void handleRecommend(RecommendBean recommendBean) {
        presenter.getView().showRecommend(recommendBean);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    /**
     * This override shows nothing when a recommendation load fails, and the start and finish hooks
     * are empty too.
     */
    @Override
    public void onFailure(String message, Object data) {
    }

    @Override
    public void onFinish() {
    }
}
