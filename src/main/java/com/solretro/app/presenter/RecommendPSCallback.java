package com.solretro.app.presenter;

import b.a.c.c_2;

import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.RecommendView;

class RecommendPSCallback extends BasePresenter<RecommendView>.BaseObserver<RecommendPSBean> {
    final RecommendPresenter2 presenter;

    RecommendPSCallback(RecommendPresenter2 presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c_2 disposable) {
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
