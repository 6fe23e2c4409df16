/*
 * Handles the reply to ThirdLoginPresenter.unbindThirdAccount. A success toasts the server message
 * and then gives the bean to showBaseResult, and an error toasts only its text. The toast comes
 * first here, the reverse of BindInviteObserver, which calls showBaseResult before toasting.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ThirdBindView;

class ThirdUnbindObserver extends BasePresenter<ThirdBindView>.BaseObserver<BaseBean> {

    final ThirdLoginPresenter presenter;

    ThirdUnbindObserver(ThirdLoginPresenter thirdLoginPresenter) {
        thirdLoginPresenter.super();
        presenter = thirdLoginPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean value) {
        handleUnbindThird((BaseBean) value);
    }

    public void handleUnbindThird(BaseBean value) {
        presenter.getView().showToast(value.getMsg());
        presenter.getView().showBaseResult(value);
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
