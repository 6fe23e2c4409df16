/*
 * Plays the same role as QiNiuTokenObserver2, but for AfterSalePresenter and an
 * AfterSaleApplyView. The token bean goes to showQiNiuToken, the request mode is forwarded to
 * BaseObserver, and errors produce no view call here.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.loading.RequestMode;

class QiNiuTokenViewObserver extends BasePresenter<AfterSaleApplyView>.BaseObserver<QiNiuTokenBean> {
    final AfterSalePresenter presenter;

    QiNiuTokenViewObserver(AfterSalePresenter presenter, RequestMode mode) {
        // This qualified super call ties the inner BaseObserver to the given AfterSalePresenter
        // instance.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(QiNiuTokenBean obj) {
        showViewQiNiuToken(obj);
    }

    public void showViewQiNiuToken(QiNiuTokenBean obj) {
        presenter.getView().showQiNiuToken(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
