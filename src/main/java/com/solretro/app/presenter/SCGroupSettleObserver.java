/*
 * Observer for ShopCartGroupPresenter.settleAccount. A settled order goes to onSettleAccount, and
 * a failure shows only its message as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SettleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SCGroupAndIntegralView;
import com.solretro.app.widget.loading.RequestMode;

/**
 * Hands the confirmed order of the selected carts to SCGroupAndIntegralView, with the loading
 * dialog shown meanwhile.
 */
class SCGroupSettleObserver extends BasePresenter<SCGroupAndIntegralView>.BaseObserver<SettleBean> {

    final ShopCartGroupPresenter presenter;

    SCGroupSettleObserver(ShopCartGroupPresenter presenter) {
        // This is the only cart observer that passes RequestMode.Always to the BaseObserver
        // constructor; the other cart observers call the no-argument one.
        presenter.super(RequestMode.Always);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SettleBean response) {
        presenter.getView().onSettleAccount(response);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

    /**
     * The empty onStart and onFinish override the base hooks without calling them, so whatever the
     * base does there is skipped.
     */
    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
