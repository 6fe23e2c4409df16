/*
 * Runs the logistics screen's three requests through one ShopApi2: order logistics by order and
 * shipment id, the title by order id, and refund logistics by refund id. All three end when the
 * activity is destroyed, and each has its own callback. The order logistics and the refund
 * logistics both land in showLogisticInfo.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LogisticInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;

public class OrderLogisticsPresenter extends BasePresenter<LogisticInfoView>
{
    private ShopApi2 model = new ShopApi2();

    public void requestLogisticInfo(String paramString1, String paramString2)
    {
        HashMap localHashMap = new HashMap();
        localHashMap.put("orderId", paramString1);
        localHashMap.put("logisticId", paramString2);
        this.model.getLogisticInfo(toRequestBody(localHashMap), getView().bindUntilEvent(ActivityEvent.DESTROY), new OrderLogisticInfoCallback(this));
    }

    public void requestLogisticTitle(String paramString)
    {
        HashMap localHashMap = new HashMap();
        // The title request sends only orderId.
        localHashMap.put("orderId", paramString);
        this.model.getLogisticTitle(toRequestBody(localHashMap), getView().bindUntilEvent(ActivityEvent.DESTROY), new LogisticInfoTitleCallback(this));
    }

    public void requestRefundLogistic(String paramString)
    {
        HashMap localHashMap = new HashMap();
        // refundId is the only key sent, yet the response type is LogisticInfoBean, the same as
        // for order logistics.
        localHashMap.put("refundId", paramString);
        this.model.getRefundLogistics(toRequestBody(localHashMap), getView().bindUntilEvent(ActivityEvent.DESTROY), new RefundLogisticInfoCallback(this));
    }
}
