/*
 * Passes the data loaded by HomePresenter.loadIntegralMall to HomeView2.showIntegralMall. onError
 * is empty, so a failed load neither shows a message nor calls the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.IntegralMallBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.HomeView2;
import com.solretro.app.widget.loading.RequestMode;

class IntegralMallObserver extends BasePresenter<HomeView2>.BaseObserver<IntegralMallBean> {

    final HomePresenter presenter;

    IntegralMallObserver(HomePresenter presenter, RequestMode mode) {
        // presenter.super(mode) supplies the HomePresenter as the enclosing instance of
        // BaseObserver, which is an inner class of BasePresenter.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IntegralMallBean response) {
        showIntegralMall(response);
    }

    public void showIntegralMall(IntegralMallBean response) {
        presenter.getView().showIntegralMall(response);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onError(String msg, Object response) {
    }

    @Override
    public void onFinish() {
    }
}
