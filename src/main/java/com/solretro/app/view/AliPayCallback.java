/*
 * Payment outcome callback for ConfirmOrderActivity. Each outcome writes the tag, result, tip and
 * order type into the activity's shared extras bundle, launches the result screen with that
 * bundle, then closes the confirm screen.
 */
package com.solretro.app.view;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.pay.core.callback.PayResultCallback;

/**
 * Sends the payment outcome of ConfirmOrderActivity to PayResultActivity with tag 1 and the
 * activity's order type, then finishes. An error is reported as a failure. WeChat Pay reports the
 * same way (WechatPayCallback).
 */
class AliPayCallback implements PayResultCallback {
    final ConfirmOrderActivity activity;
    final PayInfoBean payInfo;

    AliPayCallback(ConfirmOrderActivity activity, PayInfoBean payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void onPaySuccess() {
        // Keys are overwritten in place, so a bundle reused across attempts always carries the
        // latest outcome's values.
        activity.extras.putInt("extra:tag", 1);
        activity.extras.putInt("extra:pay_result", 1);
        // The tip is "￥ " followed by the pay info's count, so a count of 99 gives "￥ 99".
        // getData() is dereferenced here and must not return null.
        activity.extras.putString("extra:tip", "￥ " + payInfo.getData().getCount());
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.openActivity(PayResultActivity.class, activity.extras);
        // Finishing after the launch takes the confirm screen out of the back stack behind the
        // result screen.
        activity.finish();
    }

    @Override
    public void onPayFailure() {
        activity.extras.putInt("extra:tag", 1);
        activity.extras.putInt("extra:pay_result", 2);
        // The tip is reset to an empty string so that an amount left over from an earlier success
        // is not shown.
        activity.extras.putString("extra:tip", "");
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.openActivity(PayResultActivity.class, activity.extras);
        activity.finish();
    }

    @Override
    public void onPayError() {
        onPayFailure();
    }
}
