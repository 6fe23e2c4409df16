/*
 * Sends order-list, payment-parameter, remind and confirm-receipt requests for a MyOrderView
 * through ShopApi2. Each request is bound to the fragment's DESTROY event and answered by its own
 * callback class. Methods that act on one order wrap its id: getPayInfo puts it in a one-element
 * list inside QuickPayRe, and the others put it in a one-entry map that toRequestBody turns into
 * the body.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.OrderRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order list of MyOrderFragment. WebGeneralActivity also creates one and calls none of it.
 */
public class OrderPresenter extends BasePresenter<MyOrderView> {
    private ShopApi2 orderModel = new ShopApi2();

    /**
     * 订单列表
     */
    public void loadOrders(OrderRe orderRe) {
        orderModel.getOrderList(orderRe, getView().bindUntilEvent(FragmentEvent.DESTROY), new MyOrderListCallback(this));
    }

    /**
     * 获取支付参数
     */
    public void getPayInfo(String orderId, int payType) {
        // quickPay takes a list of ids, but one order is paid here. For example, getPayInfo("A1",
        // 2) sends orderIds ["A1"] with payType 2.
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        QuickPayRe payRe = new QuickPayRe();
        payRe.setOrderIds(ids);
        payRe.setPayType(payType);
        orderModel.quickPay(payRe, getView().bindUntilEvent(FragmentEvent.DESTROY), new MyOrderPayInfoCallback(this));
    }

    /**
     * 提醒发货
     */
    public void handleDeliveringOrder(String orderId) {
        // The map is Map<String, String>, so orderId stays text and is the only key in the body.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.remindOrder(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new MyOrderRemindCallback(this));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        // Same body shape as handleDeliveringOrder. Only the model call and the callback differ.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.confirmReceipt(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new MyOrderReceiptCallback(this));
    }
}
