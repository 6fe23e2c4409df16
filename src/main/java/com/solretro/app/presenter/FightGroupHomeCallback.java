/*
 * Observer for FightGroupHomePresenter.loadFightGroupHome. On success it passes the
 * FightGroupHomeBean to the FightGroupHomeView's showFightGroupHome. On failure it toasts the
 * error message, and its start and finish hooks do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.FightGroupHomeBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FightGroupHomeView;

class FightGroupHomeCallback extends BasePresenter<FightGroupHomeView>.BaseObserver<FightGroupHomeBean> {
    final FightGroupHomePresenter presenter;

    FightGroupHomeCallback(FightGroupHomePresenter presenter) {
        // This qualified superclass call makes the presenter the enclosing instance of the inner
        // BaseObserver.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FightGroupHomeBean fightGroupHomeBean) {
        handleFightGroupHome(fightGroupHomeBean);
    }

    public void handleFightGroupHome(FightGroupHomeBean fightGroupHomeBean) {
        presenter.getView().showFightGroupHome(fightGroupHomeBean);
    }

    @Override
    public void onFailure(String message, Object data) {
        presenter.getView().showToast(message);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
