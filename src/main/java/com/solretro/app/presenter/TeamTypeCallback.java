/*
 * Passes the team types loaded by TeamTypePresenter.loadTeamTypes to MyTeamTypeView.showTeamTypes.
 * The failure and lifecycle callbacks are empty, so only successful responses reach the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyTeamTypeBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyTeamTypeView;

class TeamTypeCallback extends BasePresenter<MyTeamTypeView>.BaseObserver<MyTeamTypeBean> {
    final TeamTypePresenter presenter;

    TeamTypeCallback(TeamTypePresenter presenter) {
        // Binds the inner BaseObserver to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyTeamTypeBean bean) {
        showTeamTypes(bean);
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

    public void showTeamTypes(MyTeamTypeBean bean) {
        presenter.getView().showTeamTypes(bean);
    }
}
