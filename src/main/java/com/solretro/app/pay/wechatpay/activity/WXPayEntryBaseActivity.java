/*
 * Receives WeChat SDK callbacks for the app id that a subclass supplies through getAppId(). Both
 * onCreate and onNewIntent pass the current intent to the IWXAPI from WeChatApi, which calls back
 * onReq or onResp on this activity. Pay responses go to WeChatApi.handlePayResult as their
 * errCode.
 */
package com.solretro.app.pay.wechatpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public abstract class WXPayEntryBaseActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatApi.getInstance(this, getAppId()).getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent rather than the one
        // that first created the activity.
        setIntent(intent);
        WeChatApi.getInstance(this, getAppId()).getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 支付结果回调
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The activity finishes only for pay responses. Other responses leave it open.
            WeChatApi.getInstance(this, getAppId()).handlePayResult(resp.errCode);
            finish();
        }
    }

    /**
     * <p>获取AppId</p>
     *
     * @return AppId
     */
    public abstract String getAppId();
}
