/*
 * Sends the RecommendPSBean from RecommendPresenter2.getRecommendPS to showRecommendPS. The
 * failure and lifecycle callbacks are empty, so nothing reaches the view when the load fails.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.RecommendView;

class RecommendPSCallback extends BasePresenter<RecommendView>.BaseObserver<RecommendPSBean> {
    final RecommendPresenter2 presenter;

    RecommendPSCallback(RecommendPresenter2 presenter) {
        // The presenter supplies the enclosing instance for the inner BaseObserver.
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
    public void onSuccess(RecommendPSBean response) {
        showResult(response);
    }

    public void showResult(RecommendPSBean response) {
        presenter.getView().showRecommendPS(response);
    }

    @Override
    public void onFailure(String msg, Object response) {
    }

}
