/*
 * Observer for FightGroupListPresenter.loadFightGroupList. The FGListBean from a successful
 * request goes straight to the view's showFGList with no toast, and the start and finish hooks are
 * empty.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.FGListBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FGListView;

class FightGroupListCallback extends BasePresenter<FGListView>.BaseObserver<FGListBean> {
    final FightGroupListPresenter presenter;

    FightGroupListCallback(FightGroupListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FGListBean fgListBean) {
        handleFightGroupList(fgListBean);
    }

    public void handleFightGroupList(FGListBean fgListBean) {
        presenter.getView().showFGList(fgListBean);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    /**
     * This override is empty, so a failed list request produces no message from this class.
     */
    @Override
    public void onFailure(String message, Object data) {
    }

    @Override
    public void onFinish() {
    }
}
