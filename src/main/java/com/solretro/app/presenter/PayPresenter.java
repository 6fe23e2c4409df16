/*
 * Handles two checkout steps for a PayView. submitOrder sends the order through
 * ShopRequest.buyOffline and reports the pay info via PayInfoObserver. payOrder first checks the
 * password, then pays through CartOrderRequest.payByIntegral, with the reply going to
 * PayResultObserver. Both requests end when the activity is destroyed.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.api.ShopRequest;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PayView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends BasePresenter<PayView> {
    private ShopRequest goodsModel = new ShopRequest();
    private CartOrderRequest shopModel = new CartOrderRequest();

    public PayPresenter() {
    }

    /**
     * 提交订单
     */
    public void submitOrder(SubmitOrderRe orderBean) {
        goodsModel.buyOffline(orderBean, getView().bindUntilEvent(ActivityEvent.DESTROY), new PayInfoObserver(this));
    }

    /**
     * 支付订单
     *
     * @param payId    支付ID
     * @param password 支付密码
     */
    public void payOrder(String payId, String password) {
        // Validation stops before any request is made; an empty or null password only shows a
        // toast.
        if (TextUtils.isEmpty(password)) {
            getView().showToast("请输入支付密码!");
            return;
        }
        // Only a lower bound is checked: "1234567" is rejected, while "12345678" or anything
        // longer goes on.
        if (password.length() < 8) {
            getView().showToast("请输入8位数支付密码!");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payId", payId);
        // The password is replaced by its Md5Utils.md5 result, while payId is sent exactly as
        // given.
        map.put("password", Md5Utils.md5(password));
        shopModel.payByIntegral(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new PayResultObserver(this));
    }

}
