/*
 * Runs Alipay's payV2 on the caller's thread with the signed order string. It then turns the
 * "resultStatus" entry of the returned map into exactly one callback call.
 */
package com.solretro.app.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import com.solretro.app.pay.core.callback.PayResultCallback;

/**
 * Pays an order through Alipay and hands Alipay's result status to the callback: 9000 paid,
 * 6001 cancelled by the user, anything else failed.
 */
public class AliPayHandler {
    static final String STATUS_SUCCESS = "9000";
    static final String STATUS_CANCEL = "6001";

    public void pay(Activity activity, AliPayParams params, PayResultCallback callback) {
        String resultStatus = new PayTask(activity).payV2(params.getOrderInfo(), true).get("resultStatus");
        handleResult(resultStatus, callback);
    }

    static void handleResult(String resultStatus, PayResultCallback callback) {
        // Comparing from the constant side means a missing status (null) does not throw; it falls
        // through to onPayFailure, as does any other status text.
        if (STATUS_SUCCESS.equals(resultStatus)) {
            callback.onPaySuccess();
        } else if (STATUS_CANCEL.equals(resultStatus)) {
            callback.onPayCancel();
        } else {
            callback.onPayFailure();
        }
    }
}
