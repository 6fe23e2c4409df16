/*
 * Observer for ShopCartGroupPresenter.getSimilarRecommend, holding only the presenter through
 * which it reaches the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SimilarRecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SCGroupAndIntegralView;

/**
 * Delivers the recommended goods under a cart tab; failures are dropped.
 */
class SCGroupRecommendObserver extends BasePresenter<SCGroupAndIntegralView>.BaseObserver<SimilarRecommendBean> {

    final ShopCartGroupPresenter presenter;

    SCGroupRecommendObserver(ShopCartGroupPresenter presenter) {
        // The qualified super call gives the inner BaseObserver the presenter as its enclosing
        // instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimilarRecommendBean response) {
        presenter.getView().onSimilarRecommendLoaded(response);
    }

    /**
     * Left empty, so a failed recommendation load never reaches the view.
     */
    @Override
    public void onError(String msg, Object response) {
    }

    /**
     * The empty onStart and onFinish override the base hooks without calling them.
     */
    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
