/*
 * Reports the result of NewsPresenter.deleteNews. On success showBaseResult receives the BaseBean
 * first and the returned message is toasted after it. On failure only the error message is
 * toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.NewsView;

class NewsOperationCallback extends BasePresenter<NewsView>.BaseObserver<BaseBean> {
    final NewsPresenter presenter;

    NewsOperationCallback(NewsPresenter presenter) {
        // Qualified super call tying the observer to this presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean bean) {
        showNewsResult(bean);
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

    public void showNewsResult(BaseBean baseBean) {
        presenter.getView().showBaseResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }
}
