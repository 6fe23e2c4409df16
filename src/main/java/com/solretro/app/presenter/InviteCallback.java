/*
 * Hands the invite data fetched by InvitePresenter.loadInvite to MyInviteView.showMyInvite.
 * Failure and lifecycle callbacks are empty, so a failed request leaves the screen unchanged.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyInviteBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyInviteView;

class InviteCallback extends BasePresenter<MyInviteView>.BaseObserver<MyInviteBean> {
    final InvitePresenter presenter;

    InviteCallback(InvitePresenter presenter) {
        // Binds the inner BaseObserver to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyInviteBean inviteBean) {
        showInvite(inviteBean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {

    }

    public void showInvite(MyInviteBean inviteBean) {
        presenter.getView().showMyInvite(inviteBean);
    }
}
