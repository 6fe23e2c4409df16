/*
 * Observer for EvaluateListPresenter.dislikeComment. A successful BaseBean goes to the view's
 * showSecondResult with no toast, and a failure toasts its message; start and finish do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateListView;

class CommentDislikeCallback extends BasePresenter<EvaluateListView>.BaseObserver<BaseBean> {
    final EvaluateListPresenter presenter;

    CommentDislikeCallback(EvaluateListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        handleDislikeResult(baseBean);
    }

    /**
     * The like callback uses showBaseResult, while this dislike result goes to showSecondResult,
     * which lets the view handle the two replies separately.
     */
    public void handleDislikeResult(BaseBean baseBean) {
        presenter.getView().showSecondResult(baseBean);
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
