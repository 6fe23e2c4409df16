/*
 * Maps each payment outcome on the order detail screen to a launch of PayResultActivity. Every
 * callback overwrites the same keys in the activity's extras bundle: tag 3, the result code, a tip
 * and orderType. It then starts the result screen and finishes the activity. Success uses result 1
 * with the count from payInfo as the tip. Failure and cancel are handled identically, with result
 * 2 and an empty tip.
 */
package com.solretro.app.view;

import com.solretro.app.pay.core.callback.PayResultCallback;

class OrderDetPayActionListener implements PayResultCallback {
    final OrderDetActivity activity;

    OrderDetPayActionListener(OrderDetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 1);
        // This reads payInfo.getData(), so the payment info must already be loaded when success
        // fires, or the call throws NullPointerException.
        activity.extras.putString("extra:tip", "\uffe5 "+activity.payInfo.getData().getCount());
        activity.extras.putInt("extra:order_type", activity.orderType);
        activity.launchActivity(PayResultActivity.class, activity.extras);
        activity.finish();
    }

    @Override
    public void onPayFailure() {
        activity.extras.putInt("extra:tag", 3);
        activity.extras.putInt("extra:pay_result", 2);
        // An empty tip replaces any tip left in the reused bundle by an earlier outcome.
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
