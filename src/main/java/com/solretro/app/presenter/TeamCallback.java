/*
 * Shows the team members loaded by TeamPresenter.loadTeam through MyTeamView.showMyTeam. Failures
 * are not handled, so the view only changes on success.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyTeamBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyTeamView;

class TeamCallback extends BasePresenter<MyTeamView>.BaseObserver<MyTeamBean> {
    final TeamPresenter presenter;

    TeamCallback(TeamPresenter presenter) {
        // Qualified super call binding this observer to the presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyTeamBean bean) {
        showTeam(bean);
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

    public void showTeam(MyTeamBean bean) {
        presenter.getView().showMyTeam(bean);
    }
}
