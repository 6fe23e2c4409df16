/*
 * Reports the result of a payment started from the order detail screen by opening
 * PayResultActivity. Each outcome fills the activity's extras bundle in place with tag 3, a result
 * code, a tip and orderType, launches the result screen, then finishes itself so it leaves the
 * back stack. A successful payment sends result 1 and a tip of the escaped symbol plus payInfo's
 * count. Failure and cancel both send result 2 with an empty tip.
 */
package com.solretro.app.view;

import com.solretro.app.pay.core.callback.PayResultCallback;

class OrderDetPayResultListener implements PayResultCallback {
    final OrderDetActivity activity;

    OrderDetPayResultListener(OrderDetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 1);
        // For a count of 50 the tip reads as the escaped symbol, a space and "50";
        // payInfo.getData() must not be null here.
        activity.extras.putString("extra:tip", "\uffe5 "+activity.payInfo.getData().getCount());
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.extras);
        activity.finish();
    }

    @Override
    public void onPayFailure() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 2);
        // Clearing the tip stops a value from an earlier success in the same bundle from reaching
        // the result screen.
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
