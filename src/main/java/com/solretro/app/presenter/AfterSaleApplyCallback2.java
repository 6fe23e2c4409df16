/*
 * Takes the result of a request made through an AfterSalePresenter and passes it to that
 * presenter's AfterSaleApplyView. On success the view gets showApplySubmitted with the bean, then
 * a toast with the bean's message. On failure only the failure message is toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.loading.RequestMode;

class AfterSaleApplyCallback2 extends BasePresenter<AfterSaleApplyView>.BaseObserver<AfterSaleApplyBean> {
    final AfterSalePresenter presenter;

    AfterSaleApplyCallback2(AfterSalePresenter presenter, RequestMode requestMode) {
        // BaseObserver is an inner class of BasePresenter, so the presenter must be given as its
        // enclosing instance, along with the request mode.
        presenter.super(requestMode);
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(AfterSaleApplyBean response) {
        showResult(response);
    }

    public void showResult(AfterSaleApplyBean response) {
        presenter.getView().showApplySubmitted(response);
        presenter.getView().showToast(response.getMsg());
    }

    @Override
    public void onFailure(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

}
