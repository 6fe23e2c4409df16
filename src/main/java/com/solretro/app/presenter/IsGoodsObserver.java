/*
 * Forwards the IsGoodsBean answer to CommodityFavoritePresenter.checkIsGoods into the
 * CommodityDetView through showIsGoods. A failed check makes no call on the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.IsGoodsBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

class IsGoodsObserver extends BasePresenter<CommodityDetView>.BaseObserver<IsGoodsBean> {
    final CommodityFavoritePresenter presenter;

    IsGoodsObserver(CommodityFavoritePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(IsGoodsBean isGoodsBean) {
        // showIsGoods is public, so the same rendering path can be driven without a network reply.
        showIsGoods(isGoodsBean);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showIsGoods(IsGoodsBean bean) {
        presenter.getView().showIsGoods(bean);
    }
}
