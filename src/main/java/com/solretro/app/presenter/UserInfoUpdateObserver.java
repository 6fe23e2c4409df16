/*
 * Reports the outcome of a user-data update made through UserInfoPresenter. On success it toasts
 * the response's message and then hands the UserDataSetSucBean to showUserDataSaved. On failure it
 * toasts the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.UserDataSetSucBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UserDataView;
import com.solretro.app.widget.loading.RequestMode;

class UserInfoUpdateObserver extends BasePresenter<UserDataView>.BaseObserver<UserDataSetSucBean> {
    final UserInfoPresenter presenter;

    UserInfoUpdateObserver(UserInfoPresenter presenter, RequestMode mode) {
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserDataSetSucBean obj) {
        showUpdateResult(obj);
    }

    public void showUpdateResult(UserDataSetSucBean obj) {
        // The toast comes first and uses the message carried in the response bean, so it appears
        // before the view reacts to the saved data.
        presenter.getView().showToast(obj.getMsg());
        presenter.getView().showUserDataSaved(obj);
    }

    @Override
    public void onError(String msg, Object obj) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onComplete() {
    }
}
