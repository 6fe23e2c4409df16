/*
 * Delivers the shop detail loaded by ShopDetailPresenter.loadShopDetail to
 * ShopDetPView.showShopDetP. Because it is an inner subclass of BaseObserver it is created through
 * the presenter, which is also stored so the handler can reach getView().
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopDetPBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopDetPView;

class ShopDetailObserver extends BasePresenter<ShopDetPView>.BaseObserver<ShopDetPBean> {

    final ShopDetailPresenter presenter;

    ShopDetailObserver(ShopDetailPresenter shopDetailPresenter) {
        shopDetailPresenter.super();
        presenter = shopDetailPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(ShopDetPBean value) {//商家详细
        handleShopDetail((ShopDetPBean) value);
    }

    /**
     * The view is fetched from the presenter at delivery time, not when the observer is built.
     */
    public void handleShopDetail(ShopDetPBean shopDetPBean) {
        presenter.getView().showShopDetP(shopDetPBean);
    }

    @Override
    public void onError(String error, Object value) {

    }

    @Override
    public void onComplete() {

    }
}
