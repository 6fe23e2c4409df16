/*
 * Loads and cancels after-sale records for AfterSaleDetailView. Both methods wrap the refundId in
 * a one-entry map, convert it with toRequestBody and call ShopApi2 bound to the activity's destroy
 * event. The load uses AfterSaleDetailObserver with RequestMode.NO, and the cancel uses
 * BaseBeanObserver with RequestMode.Always.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleDetailView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class RefundPresenter2 extends BasePresenter<AfterSaleDetailView> {

    private ShopApi2 refundService = new ShopApi2();

    public void loadAfterSaleDetail(String refundId) {
        Map map = new HashMap<String,Object>();
        map.put("refundId",refundId);
        refundService.getAfterSaleDetail(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new AfterSaleDetailObserver(this,RequestMode.NO));
    }

    public void cancelAfterSale(String refundId) {
        Map map = new HashMap<String,Object>();
        map.put("refundId",refundId);
        refundService.cancelAfterSale(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseBeanObserver(this, RequestMode.Always));
    }
}
