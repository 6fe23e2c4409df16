/*
 * Passes the goods under one category, loaded by SortDetailPresenter.loadSortDetail, to
 * SortDetailView.showSortDetail. On error only the message string is toasted, and the accompanying
 * value is dropped.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SortDetailBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SortDetailView;

class SortDetailObserver extends BasePresenter<SortDetailView>.BaseObserver<SortDetailBean> {

    final SortDetailPresenter presenter;

    SortDetailObserver(SortDetailPresenter sortDetailPresenter) {
        // The qualified super call makes sortDetailPresenter the enclosing instance of the
        // inherited BaseObserver, and the field lets the handlers call getView().
        sortDetailPresenter.super();
        presenter = sortDetailPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(SortDetailBean value) {
        handleSortDetail((SortDetailBean) value);
    }

    public void handleSortDetail(SortDetailBean sortDetailBean) {//商品分类下的商品信息
        presenter.getView().showSortDetail(sortDetailBean);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
