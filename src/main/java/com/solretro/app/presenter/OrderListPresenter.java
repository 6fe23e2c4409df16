/*
 * Drives an order list on a fragment view. Each method hands a request to ShopApi2 or
 * CartOrderRequest together with a lifecycle binding and a callback that routes the reply back to
 * the view. Single-order actions wrap the id in a one-entry "orderId" map passed through
 * toRequestBody. Every request is bound to FragmentEvent.DESTROY, so getView() must be attached
 * when a method is called.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.OrderRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderView> {
    private ShopApi2 orderModel;
    private CartOrderRequest mallModel;

    {
        // Both request objects are created in an instance initializer, so they exist before the
        // constructor body runs.
        orderModel = new ShopApi2();
        mallModel = new CartOrderRequest();
    }

    public OrderListPresenter() {
    }

    /**
     * 查询订单状态
     */
    public void queryOrders(OrderRe orderRe) {
        orderModel.getOrderList(orderRe, getView().bindUntilEvent(FragmentEvent.DESTROY), new OrderListCallback(this));
    }

    /**
     * 立即支付
     */
    public void quickPay(QuickPayRe tokenRe) {
        orderModel.quickPay(tokenRe, getView().bindUntilEvent(FragmentEvent.DESTROY), new QuickPayCallback(this));
    }


    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Cancel and confirm-receipt share PayOrderCallback, so both end in showBaseResult
        // followed by a toast of the response message.
        orderModel.cancelOrder(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new PayOrderCallback(this));
    }


    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.confirmReceipt(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new PayOrderCallback(this));
    }


    /**
     * 提醒发货
     */
    public void remindOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.remindOrder(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new ReceiptCallback(this));
    }


    /**
     * 支付订单
     */
    public void payOrder(String payId, String password) {
        // A null or empty password gets the first prompt, and one shorter than 8 characters gets
        // the second. For example, "1234567" stops here while "12345678" continues. Neither case
        // sends a request.
        if (TextUtils.isEmpty(password)) {
            getView().showToast("请输入支付密码!");
            return;
        } else if (password.length() < 8) {
            getView().showToast("请输入8位数支付密码!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("payId", payId);
        // Only the Md5Utils.md5 result goes into the body map, not the raw password text.
        map.put("password", Md5Utils.md5(password));
        mallModel.payByIntegral(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new PayPasswordCallback2(this));
    }
}
