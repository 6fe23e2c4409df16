package com.solretro.app.pay.alipay;

import android.app.Activity;

/**
 * Stands in for Alipay's PayTask, whose SDK is not in the build: it answers every order with
 * Alipay's "payment failed" status, so no order is ever paid through it.
 */
class AliPayStandIn {
    static final String STATUS_FAILED = "4000";

    static String pay(Activity activity, String orderInfo) {
        return STATUS_FAILED;
    }
}
