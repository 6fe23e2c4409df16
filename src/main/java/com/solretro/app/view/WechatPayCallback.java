/*
 * Reuses AliPayCallback's handling unchanged; the constructor only hands it the activity and the
 * payment details.
 */
package com.solretro.app.view;

import com.solretro.app.bean.PayInfoBean;

/**
 * WeChat Pay's outcome on ConfirmOrderActivity, reported as AliPayCallback reports Alipay's.
 */
class WechatPayCallback extends AliPayCallback {

    WechatPayCallback(ConfirmOrderActivity activity, PayInfoBean payInfo) {
        super(activity, payInfo);
    }
}
