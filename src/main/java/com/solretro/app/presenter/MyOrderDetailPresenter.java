/*
 * Sends the order-detail screen's requests through a single ShopApi2. Each public method builds a
 * body, binds the call to the activity's DESTROY event and pairs it with its own callback class.
 * That callback turns the reply into one MyOrderDetailView method. Five calls share the one-key
 * body from orderBody, while payment and the after-sale check send typed bodies.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyOrderDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The order detail of MyOrderDetailActivity, on the routes OrderPresenter3 uses for the same jobs.
 */
public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailView> {
    private ShopApi2 orderModel = new ShopApi2();

    public void getOrderDetail(String orderId) {
        orderModel.getOrderDetail(orderBody(orderId), getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailCallback(this));
    }

    /**
     * 获取支付参数
     */
    public void payOrder(String orderId, int payType) {
        // quickPay takes a list of order ids, so the single order is wrapped in a one-element
        // list; payType passes through unchanged.
        List<String> ids = new ArrayList<>();
        ids.add(orderId);
        QuickPayRe payRe = new QuickPayRe();
        payRe.setOrderIds(ids);
        payRe.setPayType(payType);
        orderModel.quickPay(payRe, getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailPayCallback(this));
    }

    /**
     * 提醒发货
     */
    public void remindShipment(String orderId) {
        orderModel.remindOrder(orderBody(orderId), getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailRemindCallback(this));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        orderModel.confirmReceipt(orderBody(orderId), getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailReceiptCallback(this));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        orderModel.cancelOrder(orderBody(orderId), getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailCancelCallback(this));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        orderModel.deleteOrder(orderBody(orderId), getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailDeleteCallback(this));
    }

    /**
     * 检查申请售后
     */
    public void checkAfterSale(AfterSaleApplyRe applyRe) {
        // applyRe is forwarded as given, with no local checks.
        orderModel.checkAfterSale(applyRe, getView().bindUntilEvent(ActivityEvent.DESTROY), new MyOrderDetailAfterSaleCallback(this));
    }

    /**
     * Builds the {"orderId": orderId} body used by detail, remind, receipt, cancel and delete. A
     * null orderId is put into the HashMap as is.
     */
    private RequestBody orderBody(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        return toRequestBody(map);
    }
}
