/*
 * Sends an after-sale application through ShopApi2 and hands the reply to a
 * CheckAfterSaleObserver, which reports back to the CheckAfterSaleView. The request is tied to the
 * view's lifecycle, so it is dropped once the activity is destroyed.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CheckAfterSaleView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class AfterSaleApplyPresenter extends BasePresenter<CheckAfterSaleView> {
    private ShopApi2 afterSaleModel = new ShopApi2();

    public AfterSaleApplyPresenter() {
    }

    /**
     * 申请售后
     *
     * @param applyBean 请求值
     */
    public void applyAfterSale(AfterSaleApplyRe applyBean) {
        // The observer is built with RequestMode.Always and holds this presenter, so its callbacks
        // go to whatever view presenter.getView() returns at the time the reply arrives.
        afterSaleModel.checkAfterSale(applyBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new CheckAfterSaleObserver(this, RequestMode.Always));
    }
}
