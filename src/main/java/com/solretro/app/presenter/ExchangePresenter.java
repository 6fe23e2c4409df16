/*
 * Pays for an integral exchange with the payment password. pay runs its checks in order: a
 * password must be set, one must be typed, and it must have at least 8 characters. The first
 * failed check ends the call with a toast. Otherwise it posts payId and the hashed password
 * through CartOrderRequest.payByIntegral, and ExchangePayObserver handles the reply until the
 * activity's DESTROY event.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ExchangeConfirmView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

// 积分兑换确认：用支付密码支付
public class ExchangePresenter extends BasePresenter<ExchangeConfirmView> {

    private CartOrderRequest orderService = new CartOrderRequest();

    public void pay(boolean payPwdSet, String payId, String password) {
        if (!payPwdSet) {
            getView().showToast("请先设置支付密码!");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getView().showToast("请输入支付密码!");
            return;
        } else if (password.length() < 8) {
            getView().showToast("请输入8位数支付密码!");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("payId", payId);
        // The body carries the Md5Utils.md5 result in place of the typed password.
        map.put("password", Md5Utils.md5(password));
        orderService.payByIntegral(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new ExchangePayObserver(this));
    }
}
