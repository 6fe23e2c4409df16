/*
 * Adds no behaviour of its own: every WeChat result runs through AlipayPayCallback's handling with
 * this fragment and bean.
 */
package com.solretro.app.view.fragment;

import com.solretro.app.bean.PayInfoBean;

/**
 * WeChat Pay's outcome on MyOrderFragment, reported as AlipayPayCallback reports Alipay's.
 */
class WechatPayCallback extends AlipayPayCallback {

    WechatPayCallback(MyOrderFragment fragment, PayInfoBean bean) {
        super(fragment, bean);
    }
}
