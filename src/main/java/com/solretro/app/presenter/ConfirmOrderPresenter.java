/*
 * Sends order submissions and invite-code binding through one CartOrderRequest, each bound to the
 * activity's destroy event. Both submit methods pass the request on unchanged and share
 * ConfirmOrderPayObserver; only verifyInviteCode checks its input.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ConfirmOrderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

// 确认订单的请求
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

    private CartOrderRequest orderService = new CartOrderRequest();

    public void submitCart(SubmitOrderRe request) {//购物车下单，获取支付信息
        orderService.payCart(request, getView().bindUntilEvent(ActivityEvent.DESTROY), new ConfirmOrderPayObserver(this));
    }

    public void submitGoods(SubmitOrderRe request) {//立即购买下单，获取支付信息
        orderService.payNowBuy(request, getView().bindUntilEvent(ActivityEvent.DESTROY), new ConfirmOrderPayObserver(this));
    }

    public void verifyInviteCode(String invitedCode) {//绑定邀请码
        if (TextUtils.isEmpty(invitedCode)) {
            getView().showMessage("邀请码不能为空!");
            return;
        } else if (invitedCode.length() < 8) {
            getView().showMessage("请输入有效邀请码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The body is a one-entry map keyed invitedCode, turned into a request body by
        // toRequestBody.
        map.put("invitedCode", invitedCode);

        orderService.bindInvitedCode(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new ConfirmOrderInviteObserver(this));
    }
}
