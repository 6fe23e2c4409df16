/*
 * Passes the settle screen's payment outcome to PayResultActivity. It writes tag 1, the activity's
 * orderType, a result code and a tip into the activity's shared bundle before finishing the
 * screen. A success carries result 1 and an amount tip; a failure or an error carries result 2 and
 * an empty tip.
 */
package com.solretro.app.view;

import com.solretro.app.pay.core.callback.PayResultCallback;

class SettlePayCallback2 implements PayResultCallback {
    final SettleActivity activity;

    SettlePayCallback2(SettleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.bundle.putInt("extra:tag", 1);
        activity.bundle.putInt("extra:pay_result", 1);
        // Both payInfo and its data must be non-null here. A count of 5 gives the tip "￥ 5".
        activity.bundle.putString("extra:tip", "￥ " + activity.payInfo.getData().getCount());
        // The order type is taken from the activity when the callback fires, not when this object
        // is created.
        activity.bundle.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.bundle);
        // The screen finishes after launching, so it is not left under the result screen.
        activity.finish();
    }

    @Override
    public void onPayFailure() {
        activity.bundle.putInt("extra:tag", 1);
        // onPayError writes the same entries, so the result screen sees failure and error as one
        // outcome.
        activity.bundle.putInt("extra:pay_result", 2);
        activity.bundle.putString("extra:tip", "");
        activity.bundle.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.bundle);
        activity.finish();
    }

    @Override
    public void onPayError() {
        activity.bundle.putInt("extra:tag", 1);
        activity.bundle.putInt("extra:pay_result", 2);
        activity.bundle.putString("extra:tip", "");
        activity.bundle.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.bundle);
        activity.finish();
    }
}
