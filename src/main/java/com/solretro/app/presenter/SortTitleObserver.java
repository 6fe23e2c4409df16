/*
 * Forwards the category titles from SortPresenter.loadSortTitles to SortView.showSortTitles, and
 * toasts any error text. Titles and category contents come back through separate observers, and
 * nothing here orders the two replies.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SortTitleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SortView;

class SortTitleObserver extends BasePresenter<SortView>.BaseObserver<SortTitleBean> {
    final SortPresenter presenter;

    SortTitleObserver(SortPresenter sortPresenter) {
        // BaseObserver's no-argument constructor is used, so no request mode is chosen here.
        sortPresenter.super();
        presenter = sortPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(SortTitleBean value) {
        handleSortTitles((SortTitleBean) value);
    }

    public void handleSortTitles(SortTitleBean sortTitleBean) {//商品分类的标题
        presenter.getView().showSortTitles(sortTitleBean);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
