/*
 * Keeps one lazily built instance holding the SDK handle, the current app id and at most one
 * pending callback. pay stores the callback and sends the request; handlePayResult takes the
 * callback and clears it, so each payment's callback fires at most once. The fields are not
 * locked. A second pay before the first answer replaces the pending callback, so the first caller
 * never hears back.
 */
package com.solretro.app.pay.wechatpay.api;

import android.content.Context;
import android.text.TextUtils;

import com.solretro.app.pay.core.callback.PayResultCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat SDK handle of the app. pay sends a request to WeChat; WeChat's answer comes back
 * through WXPayEntryActivity to handlePayResult, which tells the callback of that payment.
 */
public class WeChatApi {
    private static WeChatApi instance;

    private final IWXAPI wxApi;
    private String appId;
    private PayResultCallback callback;

    private WeChatApi(Context context, String appId) {
        this.appId = appId;
        // The application context is used so that the long-lived instance does not keep an
        // activity alive.
        this.wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
    }

    /**
     * Only the first call's context and appId are used; later calls get the same instance whatever
     * they pass.
     */
    public static synchronized WeChatApi getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new WeChatApi(context, appId);
        }
        return instance;
    }

    public static WeChatApi create(Context context, String appId) {
        return getInstance(context, appId);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Sends the payment to WeChat. When WeChat is not installed or takes no request, the payment
     * does not start and the callback gets onPayError.
     */
    public void pay(WeChatPayParams params, PayResultCallback callback) {
        // A non-empty app id in the params replaces the stored one and is registered. req.appId
        // below is still copied from the params even when it is empty.
        if (!TextUtils.isEmpty(params.getAppId())) {
            appId = params.getAppId();
            wxApi.registerApp(appId);
        }
        PayReq req = new PayReq();
        req.appId = params.getAppId();
        req.partnerId = params.getPartnerId();
        req.prepayId = params.getPrepayId();
        req.nonceStr = params.getNonceStr();
        req.timeStamp = params.getTimestamp();
        req.packageValue = params.getPackageValue();
        req.sign = params.getSign();
        // The callback is stored before the request leaves, so it is already in place when
        // WeChat's answer arrives.
        this.callback = callback;
        if (!wxApi.isWXAppInstalled() || !wxApi.sendReq(req)) {
            // Clearing the callback first means any late answer is dropped. onPayError reaches
            // onPayFailure by default.
            this.callback = null;
            callback.onPayError();
        }
    }

    /**
     * WeChat's answer to the pending payment: 0 paid, -2 cancelled by the user, anything else
     * failed. An answer with no payment pending is dropped.
     */
    public void handlePayResult(int errCode) {
        PayResultCallback pending = callback;
        // The callback is cleared before dispatch so that a repeated answer finds nothing pending.
        callback = null;
        if (pending == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            pending.onPaySuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            pending.onPayCancel();
        } else {
            pending.onPayFailure();
        }
    }
}
