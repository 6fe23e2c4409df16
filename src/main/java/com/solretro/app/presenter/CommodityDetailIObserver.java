/*
 * Passes the CommodityDetIBean from CommodityFavoritePresenter.loadCommodityDetailI to its
 * CommodityDetView through showCommodityDet. The start, failure and finish hooks are left empty.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetView;

class CommodityDetailIObserver extends BasePresenter<CommodityDetView>.BaseObserver<CommodityDetIBean> {
    final CommodityFavoritePresenter presenter;

    CommodityDetailIObserver(CommodityFavoritePresenter presenter) {
        // The enclosing-instance call binds the inherited BaseObserver to this
        // CommodityFavoritePresenter, whose view the callbacks read through getView.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(CommodityDetIBean data) {
        showCommodityDetail(data);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showCommodityDetail(CommodityDetIBean bean){
        presenter.getView().showCommodityDet(bean);
    }
}
