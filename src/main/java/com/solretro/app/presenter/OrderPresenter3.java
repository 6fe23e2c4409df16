/*
 * Drives an order screen tied to an activity. Each method sends one request through ShopApi2 or
 * CartOrderRequest and supplies a dedicated callback that routes the reply to the OrderPayView.
 * Id-based actions build a one-entry "orderId" map and pass it through toRequestBody, while richer
 * requests pass their request object directly. All calls bind to ActivityEvent.DESTROY, so the
 * subscription is disposed when the activity is destroyed, and getView() must be non-null when a
 * method runs.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.OrderPayView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter3 extends BasePresenter<OrderPayView> {
    private ShopApi2 orderModel;
    private CartOrderRequest mallModel;

    {
        // These are created in an instance initializer, so both request objects are ready before
        // the constructor body runs.
        orderModel = new ShopApi2();
        mallModel = new CartOrderRequest();
    }

    public OrderPresenter3() {
    }

    public void getOrderDetail(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.getOrderDetail(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new OrderDetailCallback2(this));
    }

    /**
     * 立即支付
     */
    public void quickPay(QuickPayRe tokenRe) {
        orderModel.quickPay(tokenRe, getView().bindUntilEvent(ActivityEvent.DESTROY), new PayInfoCallback2(this));
    }

    /**
     * 支付订单
     */
    public void payOrder(String payId, String password) {
        // A null or empty password, or one under 8 characters, shows a toast and returns before
        // any request is sent. A 10-character password passes this check.
        if (TextUtils.isEmpty(password)) {
            getView().showToast("请输入支付密码!");
            return;
        } else if (password.length() < 8) {
            getView().showToast("请输入8位数支付密码!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("payId", payId);
        // The password is replaced by its Md5Utils.md5 result before toRequestBody, so the raw
        // text never enters the map.
        map.put("password", Md5Utils.md5(password));
        mallModel.payByIntegral(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new PayCallback(this));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.cancelOrder(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new CancelOrderCallback(this));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.confirmReceipt(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new ConfirmOrderCallback(this));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        orderModel.deleteOrder(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new DeleteOrderCallback(this));
    }

    /**
     * 提醒发货
     */
    public void remindOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // The reminder reply goes to RefundOrderCallback, which calls showConfirmResult and then
        // toasts the message.
        orderModel.remindOrder(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RefundOrderCallback(this));
    }

    /**
     * 申请售后服务
     */
    public void applyAfterSale(AfterSaleApplyRe applyRe) {
        // The AfterSaleApplyRe object is sent to checkAfterSale as is, and the reply reaches
        // showCheckAfterSale.
        orderModel.checkAfterSale(applyRe, getView().bindUntilEvent(ActivityEvent.DESTROY), new ApplyAfterSaleCallback(this));
    }

    /**
     * 获取推荐商品
     */
    public void getRecommendGoods(int goodId) {
        Map<String, Object> map = new HashMap<>();
        // goodsId is always 0 and the argument is sent as "type". For example,
        // getRecommendGoods(3) sends goodsId 0 and type 3. The Object-valued map holds both as
        // Integer values.
        map.put("goodsId", 0);
        map.put("type", goodId);
        mallModel.loadRecommend(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendGoodsCallback(this));
    }
}
