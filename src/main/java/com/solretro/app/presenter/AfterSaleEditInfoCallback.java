/*
 * Delivers the after-sale edit info requested through AfterSalePresenter to its AfterSaleApplyView
 * through showApplyEditInfo. Subscription, completion and failure events do nothing here, so a
 * failed request leaves the view unchanged.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.AfterSaleApplyEditInfoBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.loading.RequestMode;

class AfterSaleEditInfoCallback extends BasePresenter<AfterSaleApplyView>.BaseObserver<AfterSaleApplyEditInfoBean> {
    final AfterSalePresenter presenter;

    AfterSaleEditInfoCallback(AfterSalePresenter presenter, RequestMode requestMode) {
        // The caller's RequestMode is passed up to BaseObserver's constructor, bound to the
        // enclosing presenter as the inner-class call requires.
        presenter.super(requestMode);
        this.presenter = presenter;
    }

    @Override
    public void onNext(AfterSaleApplyEditInfoBean bean) {
        showAfterSaleEditInfo(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {

    }

    public void showAfterSaleEditInfo(AfterSaleApplyEditInfoBean editInfoBean) {
        presenter.getView().showApplyEditInfo(editInfoBean);
    }
}
