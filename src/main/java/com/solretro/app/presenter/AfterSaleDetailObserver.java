/*
 * Receives the after-sale detail reply for a RefundPresenter2 request and hands the
 * AfterSaleDetailBean to that presenter's AfterSaleDetailView. The start, failure and finish hooks
 * do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleDetailView;
import com.solretro.app.widget.loading.RequestMode;

class AfterSaleDetailObserver extends BasePresenter<AfterSaleDetailView>.BaseObserver<AfterSaleDetailBean> {
    final RefundPresenter2 presenter;

    AfterSaleDetailObserver(RefundPresenter2 presenter, RequestMode mode) {
        // The caller's RequestMode goes to the BaseObserver constructor, and presenter.super binds
        // that constructor to this presenter as the enclosing instance.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(AfterSaleDetailBean data) {
        showAfterSaleDetail(data);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showAfterSaleDetail(AfterSaleDetailBean bean) {
        presenter.getView().showAfterSaleDetail(bean);
    }
}
