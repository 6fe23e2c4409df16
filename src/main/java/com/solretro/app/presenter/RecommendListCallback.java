/*
 * Observer for RecommendPresenter.loadRecommendByType. A successful RecommendBean is passed to the
 * GuessLikeView's showRecommend, and failure, start and finish all do nothing here.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.GuessLikeView;

class RecommendListCallback extends BasePresenter<GuessLikeView>.BaseObserver<RecommendBean> {
    final RecommendPresenter presenter;

    RecommendListCallback(RecommendPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RecommendBean recommendBean) {
        handleRecommendList(recommendBean);
    }

    /**
     * This is the same bean type as in RecommendCallback, but it is delivered to a GuessLikeView
     * instead of a CommodityDetView.
     */
    public void handleRecommendList(RecommendBean recommendBean) {
        presenter.getView().showRecommend(recommendBean);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFailure(String message, Object data) {
    }

    @Override
    public void onFinish() {
    }
}
