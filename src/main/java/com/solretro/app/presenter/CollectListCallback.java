/*
 * Passes the collection list returned for CollectPresenter.loadCollects to
 * MyCollectView.showCollects. The failure, subscribe and completion callbacks do nothing, so a
 * failed load leaves the view as it was.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.MyCollectBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyCollectView;

class CollectListCallback extends BasePresenter<MyCollectView>.BaseObserver<MyCollectBean> {
    final CollectPresenter presenter;

    CollectListCallback(CollectPresenter presenter) {
        // Supplies the enclosing presenter that the inner BaseObserver class needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(MyCollectBean bean) {
        showCollects(bean);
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

    public void showCollects(MyCollectBean collectBean) {
        presenter.getView().showCollects(collectBean);
    }
}
