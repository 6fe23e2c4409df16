/*
 * Forwards the footer data returned by ShopFooterPresenter.loadShopFooter to
 * ShopDetFooterView.showShopDetFooter. The presenter is both the enclosing instance of the
 * inherited BaseObserver and the stored field through which the view is fetched, so the view used
 * is whichever one the presenter holds when the reply arrives.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopDetFooterView;

class ShopFooterObserver extends BasePresenter<ShopDetFooterView>.BaseObserver<ShopDetFooterPBean> {

    final ShopFooterPresenter presenter;

    ShopFooterObserver(ShopFooterPresenter shopDetFooterPresenter) {
        shopDetFooterPresenter.super();
        presenter = shopDetFooterPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(ShopDetFooterPBean value) {
        handleShopFooter((ShopDetFooterPBean) value);
    }

    public void handleShopFooter(ShopDetFooterPBean shopDetFooterPBean) {
        presenter.getView().showShopDetFooter(shopDetFooterPBean);
    }

    @Override
    public void onError(String error, Object value) {

    }

    @Override
    public void onComplete() {

    }
}
