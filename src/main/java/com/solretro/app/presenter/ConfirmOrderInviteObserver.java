/*
 * Observer for ConfirmOrderPresenter's invite-code binding request, reaching ConfirmOrderView
 * through that presenter.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ConfirmOrderView;

/**
 * A bound invite code is reported to the screen and its message shown; a refusal only shows its
 * message.
 */
class ConfirmOrderInviteObserver extends BasePresenter<ConfirmOrderView>.BaseObserver<BaseBean> {
    final ConfirmOrderPresenter presenter;

    ConfirmOrderInviteObserver(ConfirmOrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean value) {
        // The view gets the bean first and the server message after; on failure the error object
        // is dropped.
        presenter.getView().onSubmitSuccess(value);
        presenter.getView().showMessage(value.getMsg());
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showMessage(error);
    }
}
