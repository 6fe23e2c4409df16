/*
 * Delivers the UserDataBean fetched for UserInfoPresenter to the UserDataView's showUserData and
 * forwards the request mode to BaseObserver. A failed load makes no view call from this observer.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.UserDataBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserDataView;
import com.solretro.app.widget.loading.RequestMode;

class UserInfoObserver extends BasePresenter<UserDataView>.BaseObserver<UserDataBean> {
    final UserInfoPresenter presenter;

    UserInfoObserver(UserInfoPresenter presenter, RequestMode mode) {
        // This qualified super call binds the inner BaseObserver to the presenter and passes the
        // request mode along.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserDataBean obj) {
        showUserData(obj);
    }

    public void showUserData(UserDataBean obj) {
        presenter.getView().showUserData(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
    }

    @Override
    public void onComplete() {
    }
}
