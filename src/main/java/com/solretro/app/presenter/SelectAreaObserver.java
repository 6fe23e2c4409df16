/*
 * Hands the SelectAreaBean from SelectAreaPresenter.loadSelectArea to the SelectAreaView's
 * showSelectArea. A failed load produces no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SelectAreaBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SelectAreaView;

class SelectAreaObserver extends BasePresenter<SelectAreaView>.BaseObserver<SelectAreaBean> {
    final SelectAreaPresenter presenter;

    SelectAreaObserver(SelectAreaPresenter presenter) {
        // This qualified super call binds the inner BaseObserver to the presenter, with no request
        // mode given.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SelectAreaBean obj) {
        showSelectArea(obj);
    }

    public void showSelectArea(SelectAreaBean obj) {
        presenter.getView().showSelectArea(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
