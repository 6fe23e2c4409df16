package com.solretro.app.presenter;

import b.a.c.c_2;

import com.solretro.app.bean.UserDataBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserDataView;
import com.solretro.app.widget.request.RequestMode;

class UserInfoObserver extends BasePresenter<UserDataView>.BaseObserver<UserDataBean> {
    final UserDataPresenter presenter;

    UserInfoObserver(UserDataPresenter presenter, RequestMode mode) {
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c_2 d) {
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
