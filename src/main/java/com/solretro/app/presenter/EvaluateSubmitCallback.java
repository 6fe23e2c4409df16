/*
 * Observer for EvaluatePresenter.submitEvaluate. A successful BaseBean is first toasted with its
 * message and then handed to the view's showBaseResult. A failure toasts the error message, and
 * the start and finish hooks are empty.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateCommodityView;

class EvaluateSubmitCallback extends BasePresenter<EvaluateCommodityView>.BaseObserver<BaseBean> {
    final EvaluatePresenter presenter;

    EvaluateSubmitCallback(EvaluatePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        handleEvaluateSubmit(baseBean);
    }

    /**
     * This method is public, so the same toast-then-result handling can be run on a bean without a
     * request.
     */
    public void handleEvaluateSubmit(BaseBean baseBean) {
        presenter.getView().showToast(baseBean.getMsg());
        presenter.getView().showBaseResult(baseBean);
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
