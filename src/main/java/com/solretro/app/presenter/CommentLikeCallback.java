/*
 * Observer for EvaluateListPresenter.likeComment. A successful BaseBean is handed to the view's
 * showBaseResult without a toast, and a failure message is toasted; the start and finish hooks are
 * empty.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateListView;

class CommentLikeCallback extends BasePresenter<EvaluateListView>.BaseObserver<BaseBean> {
    final EvaluateListPresenter presenter;

    CommentLikeCallback(EvaluateListPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        handleLikeResult(baseBean);
    }

    /**
     * The bean's own message is not shown here; only the failure path reaches showToast.
     */
    public void handleLikeResult(BaseBean baseBean) {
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
