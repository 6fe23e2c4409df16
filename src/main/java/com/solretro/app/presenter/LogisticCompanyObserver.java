/*
 * Passes the company list from AfterSalePresenter2.loadLogisticCompanies to
 * UploadView.showLogisticCompanies, and shows a failure message as a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.LogisticCompanyBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UploadView;
import com.solretro.app.widget.loading.RequestMode;

class LogisticCompanyObserver extends BasePresenter<UploadView>.BaseObserver<LogisticCompanyBean> {
    final AfterSalePresenter2 presenter;

    LogisticCompanyObserver(AfterSalePresenter2 presenter, RequestMode mode) {
        // The presenter becomes the enclosing instance of BaseObserver, an inner class of
        // BasePresenter. The mode goes to BaseObserver as the caller chose it, which is
        // RequestMode.NO in loadLogisticCompanies.
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LogisticCompanyBean response) {
        showLogisticCompanies(response);
    }

    public void showLogisticCompanies(LogisticCompanyBean response) {
        presenter.getView().showLogisticCompanies(response);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }

}
