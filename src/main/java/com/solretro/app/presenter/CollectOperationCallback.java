/*
 * Reports the outcome of CollectPresenter.cancelCollect. A success toasts the returned message
 * first and then hands the BaseBean to showBaseResult. That is the reverse of the order in the
 * bank card and news operation callbacks. A failure toasts only the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyCollectView;

class CollectOperationCallback extends BasePresenter<MyCollectView>.BaseObserver<BaseBean> {
    final CollectPresenter presenter;

    CollectOperationCallback(CollectPresenter presenter) {
        // Binds this inner-class observer to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean bean) {
        showCollectResult(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {
        presenter.getView().showToast(msg);
    }

    public void showCollectResult(BaseBean bean) {
        presenter.getView().showToast(bean.getMsg());
        presenter.getView().showBaseResult(bean);
    }
}
