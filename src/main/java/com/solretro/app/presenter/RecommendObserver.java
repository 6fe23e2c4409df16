/*
 * Passes recommendations from ShopCartPresenter.loadRecommend to ShopCartView.showRecommend. The
 * error, start and finish callbacks are empty, so a failed load leaves the view unchanged and
 * silent.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopCartView;
import com.solretro.app.widget.loading.RequestMode;

class RecommendObserver extends BasePresenter<ShopCartView>.BaseObserver<RecommendBean> {

    final ShopCartPresenter presenter;

    RecommendObserver(ShopCartPresenter presenter, RequestMode mode) {
        // The qualified super call binds this observer to the ShopCartPresenter, which
        // BaseObserver requires as an inner class.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RecommendBean response) {
        showRecommend(response);
    }

    public void showRecommend(RecommendBean response) {
        presenter.getView().showRecommend(response);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onError(String msg, Object response) {
    }

    @Override
    public void onFinish() {
    }

}
