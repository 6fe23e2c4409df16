/*
 * Observer for FightGroupPresenter.requestFightGroups, which builds a new one for every request
 * and reaches the view only through that presenter.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.FightGroupBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FightGroupGoodsView;

/**
 * A page of group-buy goods goes to the view; a failure goes to showMessage with its code.
 */
class FightGroupGoodsObserver extends BasePresenter<FightGroupGoodsView>.BaseObserver<FightGroupBean> {
    final FightGroupPresenter presenter;

    FightGroupGoodsObserver(FightGroupPresenter presenter) {
        // The qualified super call supplies the presenter as the enclosing instance that the inner
        // BaseObserver class needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FightGroupBean bean) {
        presenter.getView().showFightGroups(bean);
    }

    @Override
    public void onFailure(String message, Object data) {
        presenter.getView().showMessage(message, data);
    }
}
