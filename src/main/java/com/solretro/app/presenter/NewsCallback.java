/*
 * Shows the news loaded by NewsPresenter.loadNews through NewsView.showNews. Failure, subscription
 * and completion are not handled, so only a successful load changes the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.NewsBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.NewsView;

class NewsCallback extends BasePresenter<NewsView>.BaseObserver<NewsBean> {
    final NewsPresenter presenter;

    NewsCallback(NewsPresenter presenter) {
        // Binds this inner-class observer to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(NewsBean bean) {
        showNews(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {

    }

    public void showNews(NewsBean newsBean) {
        presenter.getView().showNews(newsBean);
    }
}
