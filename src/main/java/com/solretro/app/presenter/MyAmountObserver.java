/*
 * Passes the MyAmountBean loaded by MyAmountPresenter.loadMyAmount to the MyAmountView through
 * showMyAmount. The start, failure and finish hooks do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyAmountBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyAmountView;

class MyAmountObserver extends BasePresenter<MyAmountView>.BaseObserver<MyAmountBean> {

    final MyAmountPresenter presenter;

    MyAmountObserver(MyAmountPresenter presenter) {
        presenter.super();
        // The BaseObserver parent is an inner class of the presenter, so it is bound here with
        // presenter.super().
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(MyAmountBean bean) {
        showMyAmount(bean);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showMyAmount(MyAmountBean bean){
        presenter.getView().showMyAmount(bean);
    }
}
