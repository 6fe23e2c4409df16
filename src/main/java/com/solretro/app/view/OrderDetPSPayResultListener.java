/*
 * Turns a payment outcome from the order detail screen into a move to PayResultActivity. Each
 * callback writes tag 3, a result code, a tip text and the activity's orderType into the
 * activity's shared extras bundle, starts the result screen with it, then finishes the activity.
 * Success stores result 1 and a tip built from the payment data's count. Failure and cancel both
 * store result 2 and an empty tip, so the result screen cannot tell them apart.
 */
package com.solretro.app.view;

import com.solretro.app.pay.core.callback.PayResultCallback;

class OrderDetPSPayResultListener implements PayResultCallback {
    final OrderDetPSActivity activity;

    OrderDetPSPayResultListener(OrderDetPSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 1);
        // The tip is the escaped symbol, a space and the count; payInfo and its data must be
        // non-null by the time success is reported.
        activity.extras.putString("extra:tip", "\uffe5 "+activity.payInfo.getData().getCount());
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.extras);
        // Finishing after the launch removes the order screen, so going back from the result
        // screen skips it.
        activity.finish();
    }

    @Override
    public void onPayFailure() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 2);
        activity.extras.putString("extra:tip", "");
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.extras);
        activity.finish();
    }

    @Override
    public void onPayCancel() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 2);
        activity.extras.putString("extra:tip", "");
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.extras);
        activity.finish();
    }
}
