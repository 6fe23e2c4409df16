package com.solretro.app.presenter;

import b.a.c.c_2;

import com.solretro.app.bean.NewsBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.NewsView;

class NewsCallback extends BasePresenter<NewsView>.BaseObserver<NewsBean> {
    final NewsPresenter presenter;

    NewsCallback(NewsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(NewsBean bean) {
        showNews(bean);
    }

    @Override
    public void onSubscribe(c_2 disposable) {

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
