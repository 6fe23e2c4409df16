/*
 * Observer for NowBuyPresenter.submitNowBuy. The SettlePSBean from a successful settle request
 * goes to the CommodityPSView's showSettlePS, and a failure message is toasted; start and finish
 * do nothing.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityPSView;

class SettlePSCallback extends BasePresenter<CommodityPSView>.BaseObserver<SettlePSBean> {
    final NowBuyPresenter presenter;

    SettlePSCallback(NowBuyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SettlePSBean settlePSBean) {
        handleSettlePS(settlePSBean);
    }

    /**
     * CommodityDetailCallback serves the same presenter and view for the detail load.
     */
    public void handleSettlePS(SettlePSBean settlePSBean) {
        presenter.getView().showSettlePS(settlePSBean);
    }

    @Override
    public void onFailure(String message, Object data) {
        presenter.getView().showToast(message);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
