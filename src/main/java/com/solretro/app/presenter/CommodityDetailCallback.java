/*
 * Observer for NowBuyPresenter.loadCommodityDetail that passes the returned CommodityDetPBean
 * straight to the CommodityPSView's showCommodityDetP. No toast is shown on success.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CommodityDetPBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityPSView;

class CommodityDetailCallback extends BasePresenter<CommodityPSView>.BaseObserver<CommodityDetPBean> {
    final NowBuyPresenter presenter;

    CommodityDetailCallback(NowBuyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommodityDetPBean commodityDetPBean) {
       handleCommodityDetail(commodityDetPBean);
    }

    public void handleCommodityDetail(CommodityDetPBean commodityDetPBean) {
        presenter.getView().showCommodityDetP(commodityDetPBean);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    /**
     * This override is empty, so after a failed detail load this class makes no call to the view.
     */
    @Override
    public void onFailure(String message, Object data) {
    }

    @Override
    public void onFinish() {
    }
}
