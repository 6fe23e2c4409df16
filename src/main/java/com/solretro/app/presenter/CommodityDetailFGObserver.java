/*
 * Takes the CommodityDetFGBean returned for CommodityDetailPresenter.loadCommodityDetail and
 * passes it to the CommodityDetFGView through showCommodityDetFG. A failed request makes no call
 * on the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetFGView;

class CommodityDetailFGObserver extends BasePresenter<CommodityDetFGView>.BaseObserver<CommodityDetFGBean> {
    final CommodityDetailPresenter presenter;

    CommodityDetailFGObserver(CommodityDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(CommodityDetFGBean data) {
        // onSuccess only delegates, so calling the public showCommodityDetail with a bean renders
        // it the same way.
        showCommodityDetail(data);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showCommodityDetail(CommodityDetFGBean bean){
        presenter.getView().showCommodityDetFG(bean);
    }
}
