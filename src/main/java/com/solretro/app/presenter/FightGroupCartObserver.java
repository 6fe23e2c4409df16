/*
 * Handles the reply to FightGroupPresenter.addToCart. On success the bean reaches onCartAdded
 * before its message is toasted, so the view updates before the toast appears.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.FightGroupGoodsView;

/**
 * Reports an add-to-cart reply. Both success and failure end in a toast.
 */
class FightGroupCartObserver extends BasePresenter<FightGroupGoodsView>.BaseObserver<BaseBean> {
    final FightGroupPresenter presenter;

    FightGroupCartObserver(FightGroupPresenter presenter) {
        // BaseObserver is an inner class of BasePresenter, so this qualified super call makes the
        // given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        presenter.getView().onCartAdded(bean);
        presenter.getView().showToast(bean.getMsg());
    }

    @Override
    public void onFailure(String message, Object data) {
        presenter.getView().showError(message);
    }
}
