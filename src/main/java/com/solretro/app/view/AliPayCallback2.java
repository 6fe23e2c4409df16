/*
 * Payment outcome callback for MyOrderDetailActivity. It follows the same steps as the
 * confirm-order flow but writes into the activity's bundle and launches through its
 * startActivity(Class, Bundle) overload.
 */
package com.solretro.app.view;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.pay.core.callback.PayResultCallback;

/**
 * Opens the pay result screen (tag 3) for MyOrderDetailActivity's payment and closes the detail;
 * cancel counts as failure.
 */
class AliPayCallback2 implements PayResultCallback {
    final MyOrderDetailActivity activity;

    final PayInfoBean bean;

    AliPayCallback2(MyOrderDetailActivity activity, PayInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onPaySuccess() {
        activity.bundle.putInt("extra:tag", 3);
        activity.bundle.putInt("extra:pay_result", 1);
        // The tip is "￥ " plus the bean's count, so bean.getData() must be non-null on success.
        activity.bundle.putString("extra:tip", "￥ " + bean.getData().getCount());
        activity.bundle.putInt("extra:order_type", activity.orderType);
        activity.startActivity(PayResultActivity.class, activity.bundle);
        activity.finish();
    }

    @Override
    public void onPayFailed() {
        activity.bundle.putInt("extra:tag", 3);
        activity.bundle.putInt("extra:pay_result", 2);
        // Failure blanks the tip so the shared bundle carries no earlier amount into the result
        // screen.
        activity.bundle.putString("extra:tip", "");
        activity.bundle.putInt("extra:order_type", activity.orderType);
        activity.startActivity(PayResultActivity.class, activity.bundle);
        activity.finish();
    }
}
