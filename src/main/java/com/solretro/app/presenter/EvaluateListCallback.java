/*
 * Observer for EvaluateListPresenter.loadEvaluateList. A successful EvaluateListBean is handed to
 * the view's showEvaluateList, and a failure message is shown as a toast; the start and finish
 * hooks are left empty.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.EvaluateListBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateListView;

class EvaluateListCallback extends BasePresenter<EvaluateListView>.BaseObserver<EvaluateListBean> {
    final EvaluateListPresenter presenter;

    EvaluateListCallback(EvaluateListPresenter presenter) {
        // The presenter is both the enclosing instance for the inner BaseObserver and the source
        // of the view the handlers call.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EvaluateListBean evaluateListBean) {
        handleEvaluateList(evaluateListBean);
    }

    public void handleEvaluateList(EvaluateListBean evaluateListBean) {
        presenter.getView().showEvaluateList(evaluateListBean);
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
