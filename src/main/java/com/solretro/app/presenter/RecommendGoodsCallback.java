/*
 * Uses the same bean and view method name as RecommendCallback2, but is bound to OrderPresenter3.
 * Recommendations requested from the order screen therefore land in that OrderPayView's
 * showRecommend. Failures are ignored.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderPayView;

class RecommendGoodsCallback extends BasePresenter<OrderPayView>.BaseObserver<RecommendBean> {
    final OrderPresenter3 presenter;

    RecommendGoodsCallback(OrderPresenter3 presenter) {
        // The presenter is the enclosing instance for the inner BaseObserver.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(RecommendBean response) {
        showResult(response);
    }

    public void showResult(RecommendBean response) {
        presenter.getView().showRecommend(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
