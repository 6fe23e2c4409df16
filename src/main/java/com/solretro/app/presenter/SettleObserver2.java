/*
 * Takes the SettleBean reply to CommodityDetailPresenter.buyNow and hands it to the
 * CommodityDetFGView through showSettle. On failure it shows the error message as a toast instead.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.SettleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetFGView;

class SettleObserver2 extends BasePresenter<CommodityDetFGView>.BaseObserver<SettleBean> {
    final CommodityDetailPresenter presenter;
    SettleObserver2(CommodityDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(SettleBean data) {
        // Success shows no toast, unlike the add-to-cart reply, so only the settle bean reaches
        // the view.
        showSettle(data);
    }

    @Override
    public void onFailure(String msg, Object data) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onFinish() {

    }

    public void showSettle(SettleBean bean) {
        presenter.getView().showSettle(bean);
    }
}
