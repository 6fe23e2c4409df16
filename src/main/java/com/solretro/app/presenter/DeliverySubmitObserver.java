/*
 * Handles the reply to AfterSalePresenter2.submitDelivery. On success it shows the server message
 * and then passes the whole response to UploadView.onBaseResult. On failure it only shows the
 * error message, so onBaseResult is not called.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UploadView;
import com.solretro.app.widget.loading.RequestMode;

class DeliverySubmitObserver extends BasePresenter<UploadView>.BaseObserver<BaseBean> {
    final AfterSalePresenter2 presenter;

    DeliverySubmitObserver(AfterSalePresenter2 presenter, RequestMode mode) {
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean response) {
        showDeliveryResult(response);
    }

    public void showDeliveryResult(BaseBean response) {
        // The toast comes before onBaseResult, so the message is already shown when the view
        // reacts to the result.
        presenter.getView().showToast(response.getMsg());
        presenter.getView().onBaseResult(response);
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
