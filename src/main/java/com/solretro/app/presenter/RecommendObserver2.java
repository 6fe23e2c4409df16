/*
 * Passes the RecommendBean from CommodityDetailPresenter.loadRecommend to the CommodityDetFGView
 * through showRecommend. A failed request makes no call on the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetFGView;

class RecommendObserver2 extends BasePresenter<CommodityDetFGView>.BaseObserver<RecommendBean> {
    final CommodityDetailPresenter presenter;

    RecommendObserver2(CommodityDetailPresenter presenter) {
        // presenter.super() supplies the enclosing BasePresenter instance that the inner
        // BaseObserver needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(RecommendBean data) {
        showRecommend(data);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showRecommend(RecommendBean bean){
        presenter.getView().showRecommend(bean);
    }
}
