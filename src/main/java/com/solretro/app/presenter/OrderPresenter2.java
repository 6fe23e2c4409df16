/*
 * Runs every request of the order detail screen: loading the detail, fetching pay info, paying
 * with a password, cancelling, deleting and starting an after-sale check. Each method builds or
 * forwards a body and sends it through ShopApi2 or CartOrderRequest, bound to the activity's
 * destruction. A matching callback then writes the response back into this presenter's
 * OrderDetailView. The methods are independent, and none waits on another's result.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderDetailView;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter2 extends BasePresenter<OrderDetailView> {
    private ShopApi2 appApi = new ShopApi2();
    /**
     * Only payOrder uses this client; every other order call goes through appApi.
     */
    private CartOrderRequest payApi = new CartOrderRequest();

    /**
     * Builds a one-entry map keyed "orderId"; cancelOrder and deleteOrder build the same shape, so
     * "A1" becomes {orderId=A1}.
     */
    public void loadOrderDetail(String orderId) {
        Map<String, Object> request = new HashMap<>();
        request.put("orderId", orderId);
        appApi.getOrderDetail(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new OrderDetailCallback(this));
    }

    /**
     * The QuickPayRe body is forwarded as is; PayInfoCallback shows the returned pay info or
     * toasts the error.
     */
    public void quickPay(QuickPayRe requestBody) {
        appApi.quickPay(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new PayInfoCallback(this));
    }

    /**
     * Checks the password before any request. TextUtils.isEmpty catches null or "" first, so
     * length() is never called on null. After that, anything under 8 characters is refused:
     * "1234567" gets the second toast and nothing is sent, while "12345678" goes on.
     */
    public void payOrder(String payId, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            getView().showToast("\u8bf7\u8f93\u5165\u652f\u4ed8\u5bc6\u7801!");
            return;
        }
        if (pwd.length() < 8) {
            getView().showToast("\u8bf7\u8f93\u51658\u4f4d\u6570\u652f\u4ed8\u5bc6\u7801!");
            return;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("payId", payId);
        // The password is put into the body only after Md5Utils.md5, so the raw text never enters
        // the request map.
        request.put("password", Md5Utils.md5(pwd));
        payApi.payByIntegral(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new PayPasswordCallback(this));
    }

    public void cancelOrder(String orderId) {
        Map<String, Object> request = new HashMap<>();
        request.put("orderId", orderId);
        appApi.cancelOrder(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new OrderCancelCallback(this));
    }

    public void deleteOrder(String orderId) {
        Map<String, Object> request = new HashMap<>();
        request.put("orderId", orderId);
        appApi.deleteOrder(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new OrderRemindCallback(this));
    }

    /**
     * Sends the AfterSaleApplyRe to checkAfterSale; the returned CheckAfterSaleBean reaches the
     * view through AfterSaleCheckCallback and showCheckAfterSale.
     */
    public void applyAfterSale(AfterSaleApplyRe requestBody) {
        appApi.checkAfterSale(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new AfterSaleCheckCallback(this));
    }
}
