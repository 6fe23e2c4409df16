/*
 * Reuses AliPayCallback2's handling unchanged; the constructor only hands it the activity and the
 * payment details.
 */
package com.solretro.app.view;

import com.solretro.app.bean.PayInfoBean;

/**
 * WeChat Pay's outcome on MyOrderDetailActivity, reported as AliPayCallback2 reports Alipay's.
 */
class WechatPayCallback2 extends AliPayCallback2 {

    WechatPayCallback2(MyOrderDetailActivity activity, PayInfoBean bean) {
        super(activity, bean);
    }
}
