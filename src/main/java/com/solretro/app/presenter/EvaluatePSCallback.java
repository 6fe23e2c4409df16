/*
 * Observer for UploadPresenter.submitEvaluatePS. On success the BaseBean goes to the
 * ImageUploadView's showBaseResult and its message is then toasted. On failure only the error
 * message is toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ImageUploadView;

class EvaluatePSCallback extends BasePresenter<ImageUploadView>.BaseObserver<BaseBean> {
    final UploadPresenter presenter;

    EvaluatePSCallback(UploadPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        handleEvaluatePS(baseBean);
    }
    /**
     * The view receives the bean before the toast, which is the reverse of
     * EvaluateSubmitCallback's order.
     */
    public void handleEvaluatePS(BaseBean baseBean) {
        presenter.getView().showBaseResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }

    @Override
    public void onFailure(String message, Object data) {
        presenter.getView().showToast(message);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
