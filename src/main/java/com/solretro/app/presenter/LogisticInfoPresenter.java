/*
 * Requests logistics details for one order and one shipment through ShopApi2, bound to the
 * fragment lifecycle, and sends the result to LogisticInfoCallback.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LogisticsView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;

public class LogisticInfoPresenter extends BasePresenter<LogisticsView>
{
    private ShopApi2 model = new ShopApi2();

    public void requestLogisticInfo(String paramString1, String paramString2)
    {
        HashMap localHashMap = new HashMap();
        // Both ids are sent as strings under orderId and logisticId; HashMap accepts a null value,
        // so a null id is put in as it is.
        localHashMap.put("orderId", paramString1);
        localHashMap.put("logisticId", paramString2);
        // FragmentEvent.DESTROY is used because this view binds to a fragment lifecycle rather
        // than an activity one.
        this.model.getLogisticInfo(toRequestBody(localHashMap), getView().bindUntilEvent(FragmentEvent.DESTROY), new LogisticInfoCallback(this));
    }
}
