/*
 * Delivers the category data requested by SortPresenter.loadSorts to SortView.showSorts, and shows
 * any error text as a toast. It shares its presenter and view with SortTitleObserver, so both
 * replies land on the same SortView.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SortBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SortView;

class SortObserver extends BasePresenter<SortView>.BaseObserver<SortBean> {

    final SortPresenter presenter;

    SortObserver(SortPresenter sortPresenter) {
        sortPresenter.super();
        presenter = sortPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(SortBean value) {
        handleSorts((SortBean) value);
    }

    public void handleSorts(SortBean sortBean) {//商品分类
        presenter.getView().showSorts(sortBean);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
