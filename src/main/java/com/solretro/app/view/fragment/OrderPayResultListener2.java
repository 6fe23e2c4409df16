/*
 * Handles payment outcomes by filling the fragment's shared extras bundle and opening the pay
 * result screen. Every callback sets tag, pay_result, tip and order_type before launching, so each
 * launch carries freshly written values for those four keys.
 */
package com.solretro.app.view.fragment;

import com.solretro.app.pay.core.callback.PayResultCallback;
import com.solretro.app.view.PayResultActivity;

class OrderPayResultListener2 implements PayResultCallback {
    final OrderFragment fragment;

    OrderPayResultListener2(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaySuccess() {
        fragment.extras.putInt("extra:tag", 2);
        fragment.extras.putInt("extra:pay_result", 1);
        // Only the success path shows an amount; reading payInfo.getData() requires a completed
        // payInfo, or a NullPointerException is thrown.
        fragment.extras.putString("extra:tip", "￥ " + fragment.payInfo.getData().getCount());
        fragment.extras.putInt("extra:order_type", fragment.orderType);
        fragment.launchActivity(PayResultActivity.class, fragment.extras);
    }

    @Override
    public void onPayFailed() {
        fragment.extras.putInt("extra:tag", 2);
        // Both non-success callbacks set pay_result to 2 with an empty tip, so the result screen
        // gets the same extras for them.
        fragment.extras.putInt("extra:pay_result", 2);
        fragment.extras.putString("extra:tip", "");
        fragment.extras.putInt("extra:order_type", fragment.orderType);
        fragment.launchActivity(PayResultActivity.class, fragment.extras);
    }

    @Override
    public void onPayCancelled() {
        fragment.extras.putInt("extra:tag", 2);
        fragment.extras.putInt("extra:pay_result", 2);
        fragment.extras.putString("extra:tip", "");
        fragment.extras.putInt("extra:order_type", fragment.orderType);
        fragment.launchActivity(PayResultActivity.class, fragment.extras);
    }
}
