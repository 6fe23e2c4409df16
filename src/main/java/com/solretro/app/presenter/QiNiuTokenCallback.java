/*
 * Observer for UploadPresenter.loadQiNiuToken. It hands the QiNiuTokenBean to the
 * ImageUploadView's showQiNiuToken, and does nothing on start, failure or finish.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ImageUploadView;
import com.solretro.app.widget.loading.RequestMode;

class QiNiuTokenCallback extends BasePresenter<ImageUploadView>.BaseObserver<QiNiuTokenBean> {
    final UploadPresenter presenter;

    QiNiuTokenCallback(UploadPresenter presenter, RequestMode model) {
        // Unlike most callbacks here, this one forwards the caller's RequestMode to the
        // BaseObserver constructor along with the enclosing presenter.
        presenter.super(model);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QiNiuTokenBean qiNiuTokenBean) {
       handleQiNiuToken(qiNiuTokenBean);
    }
    public void handleQiNiuToken(QiNiuTokenBean qiNiuTokenBean) {
        presenter.getView().showQiNiuToken(qiNiuTokenBean);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    /**
     * This override does not pass failure to the view.
     */
    @Override
    public void onFailure(String message, Object data) {
    }

    @Override
    public void onFinish() {
    }
}
