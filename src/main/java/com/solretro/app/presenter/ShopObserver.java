/*
 * Hands the basic shop info from ShopPresenter.loadShop to ShopInfoView.showShopDet. The qualified
 * super call ties the inherited BaseObserver to the presenter and uses BaseObserver's no-argument
 * constructor.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopInfoView;

class ShopObserver extends BasePresenter<ShopInfoView>.BaseObserver<ShopDetBean> {

    final ShopPresenter presenter;

    ShopObserver(ShopPresenter shopDetailPresenter) {
        shopDetailPresenter.super();
        presenter = shopDetailPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(ShopDetBean value) {
        handleShop((ShopDetBean) value);
    }

    public void handleShop(ShopDetBean shopDetBean) {//商家基础信息
        // The view is looked up afresh on each delivery.
        presenter.getView().showShopDet(shopDetBean);
    }

    @Override
    public void onError(String error, Object value) {

    }

    @Override
    public void onComplete() {

    }
}
