/*
 * Turns a payment outcome into a launch of PayResultActivity from MyOrderFragment, first writing
 * the result into the fragment's own bundle. Success and failure write the same four keys and
 * differ only in the result code (1 or 2) and the tip.
 */
package com.solretro.app.view.fragment;

import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.pay.core.callback.PayResultCallback;
import com.solretro.app.view.PayResultActivity;

/**
 * Opens the pay result screen (tag 2) for MyOrderFragment's payment; cancel counts as failure.
 */
class AlipayPayCallback implements PayResultCallback {
    final MyOrderFragment fragment;

    final PayInfoBean bean;

    AlipayPayCallback(MyOrderFragment fragment, PayInfoBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onPaySuccess() {
        // The bundle belongs to the fragment and is reused, so every key the result screen reads
        // is written again on each outcome.
        fragment.bundle.putInt("extra:tag", 2);
        fragment.bundle.putInt("extra:pay_result", 1);
        // The tip is the paid amount after a currency sign: a count of 99.00 gives "￥ 99.00".
        fragment.bundle.putString("extra:tip", "￥ " + bean.getData().getCount());
        fragment.bundle.putInt("extra:order_type", fragment.orderType);
        fragment.openActivity(PayResultActivity.class, fragment.bundle);
    }

    @Override
    public void onPayFailed() {
        fragment.bundle.putInt("extra:tag", 2);
        fragment.bundle.putInt("extra:pay_result", 2);
        // The tip is set to an empty string because the bundle is shared; without this, a tip left
        // by an earlier success would still be there.
        fragment.bundle.putString("extra:tip", "");
        fragment.bundle.putInt("extra:order_type", fragment.orderType);
        fragment.openActivity(PayResultActivity.class, fragment.bundle);
    }
}
