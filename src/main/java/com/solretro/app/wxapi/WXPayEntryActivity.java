/*
 * Payment-result screen that gets its WeChat app id from WeChatApi and inherits all other
 * behaviour from WXPayEntryBaseActivity.
 */
package com.solretro.app.wxapi;

import com.solretro.app.pay.wechatpay.activity.WXPayEntryBaseActivity;
import com.solretro.app.pay.wechatpay.api.WeChatApi;

/**
 * The screen WeChat opens with the result of a payment.
 */
public class WXPayEntryActivity extends WXPayEntryBaseActivity {

    @Override
    public String getAppId() {
        return WeChatApi.getInstance(this, "").getAppId();
    }
}
