/*
 * Passes a QiNiuTokenBean fetched for UserInfoPresenter to the UserDataView's showQiNiuToken. The
 * request mode given to the constructor is forwarded to BaseObserver, and a failure produces no
 * view call here.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserDataView;
import com.solretro.app.widget.loading.RequestMode;

class QiNiuTokenObserver2 extends BasePresenter<UserDataView>.BaseObserver<QiNiuTokenBean> {
    final UserInfoPresenter presenter;

    QiNiuTokenObserver2(UserInfoPresenter presenter, RequestMode mode) {
        // BaseObserver is an inner class of BasePresenter, so this qualified super call binds the
        // observer to the presenter passed in.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(QiNiuTokenBean obj) {
        showQiNiuToken(obj);
    }

    public void showQiNiuToken(QiNiuTokenBean obj) {
        presenter.getView().showQiNiuToken(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
