/*
 * Two static overloads pick the payment route by the compile-time type of the first argument. Each
 * returns as soon as the handler or the API returns.
 */
package com.solretro.app.pay.manager;

import android.app.Activity;

import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.core.callback.PayResultCallback;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;

/**
 * Starts a payment with the chosen way of paying; the outcome reaches the callback.
 */
public class PayManager {

    public static void pay(AliPayHandler handler, Activity activity, AliPayParams params, PayResultCallback callback) {
        handler.pay(activity, params, callback);
    }

    /**
     * The activity is not used here, because WeChatApi works with the application context it was
     * built with.
     */
    public static void pay(WeChatApi api, Activity activity, WeChatPayParams params, PayResultCallback callback) {
        api.pay(params, callback);
    }
}
