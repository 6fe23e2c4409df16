/*
 * Observer for EvaluatePresenter.loadEvaluateByOrder. The EvaluateCommodityBean that comes back is
 * handed unchanged to the view's showEvaluateCommodity, with no toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateCommodityView;

class EvaluateCommodityCallback extends BasePresenter<EvaluateCommodityView>.BaseObserver<EvaluateCommodityBean> {
    final EvaluatePresenter presenter;

    EvaluateCommodityCallback(EvaluatePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EvaluateCommodityBean evaluateCommodityBean) {
       handleEvaluateCommodity(evaluateCommodityBean);
    }

    public void handleEvaluateCommodity(EvaluateCommodityBean evaluateCommodityBean) {
        presenter.getView().showEvaluateCommodity(evaluateCommodityBean);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    /**
     * This override does not report failure to the view. EvaluateSubmitCallback, which serves the
     * same presenter, toasts the message instead.
     */
    @Override
    public void onFailure(String message, Object data) {
    }

    @Override
    public void onFinish() {
    }
}
