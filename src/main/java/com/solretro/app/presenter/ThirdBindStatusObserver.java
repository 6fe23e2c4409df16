/*
 * Passes the third-party binding status fetched by ThirdLoginPresenter.loadBindStatus to
 * ThirdBindView.showBindStatus. It shares that view with ThirdBindObserver and
 * ThirdUnbindObserver, so status, bind and unbind replies all arrive on one ThirdBindView, and
 * nothing here orders them.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ThirdBindStatusBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ThirdBindView;

class ThirdBindStatusObserver extends BasePresenter<ThirdBindView>.BaseObserver<ThirdBindStatusBean> {

    final ThirdLoginPresenter presenter;

    ThirdBindStatusObserver(ThirdLoginPresenter thirdLoginPresenter) {
        thirdLoginPresenter.super();
        presenter = thirdLoginPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(ThirdBindStatusBean value) {
        handleBindStatus((ThirdBindStatusBean) value);
    }

    public void handleBindStatus(ThirdBindStatusBean thirdBindStatusBean) {
        presenter.getView().showBindStatus(thirdBindStatusBean);
    }

    @Override
    public void onError(String error, Object value) {

    }

    @Override
    public void onComplete() {

    }
}
