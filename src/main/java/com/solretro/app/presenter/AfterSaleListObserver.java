/*
 * Delivers the after-sale list loaded by AfterSaleListPresenter.loadAfterSales to its
 * AfterSaleView through showAfterSale. A failed load makes no call on the view.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleView;

class AfterSaleListObserver extends BasePresenter<AfterSaleView>.BaseObserver<AfterSaleBean> {

    final AfterSaleListPresenter presenter;

    AfterSaleListObserver(AfterSaleListPresenter presenter) {
        // Uses the BaseObserver constructor that takes no RequestMode, bound to this presenter by
        // presenter.super().
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable disposable) {

    }

    @Override
    public void onSuccess(AfterSaleBean bean) {
        showAfterSales(bean);
    }

    @Override
    public void onFailure(String msg, Object data) {

    }

    @Override
    public void onFinish() {

    }

    public void showAfterSales(AfterSaleBean bean){
        presenter.getView().showAfterSale(bean);
    }
}
