/*
 * Drives the payment screen: each public method builds one request, hands it to CartOrderRequest
 * with the view's destroy-bound lifecycle transformer, and names the observer that will deliver
 * the reply to PaymentView. Invite codes and passwords are checked locally first and rejected with
 * a toast before any call is made.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.selvenor.util.Md5Utils;
import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PaymentView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter4 extends BasePresenter<PaymentView> {

    private CartOrderRequest orderService = new CartOrderRequest();

    public void submitOrder(SubmitOrderRe request){//确认提交订单，获取支付信息
        // bindUntilEvent(ActivityEvent.DESTROY) ends the subscription when the hosting activity is
        // destroyed, so a late reply is not pushed to a view that is gone.
        orderService.payCart(request,getView().bindUntilEvent(ActivityEvent.DESTROY), new SubmitOrderObserver(this));
    }

    public void payOrder(SubmitOrderRe request) {
        orderService.payNowBuy(request, getView().bindUntilEvent(ActivityEvent.DESTROY), new PayOrderObserver(this));
    }

    public void bindInvitedCode(String invitedCode) {//绑定邀请码
        //参数检验
        if(TextUtils.isEmpty(invitedCode)){
            getView().showToast("邀请码不能为空!");
            return;
        }else if(invitedCode.length() < 8){
            getView().showToast("请输入有效邀请码");
            return;
        }

        //封装参数
        Map map = new HashMap<String,Object>();
        map.put("invitedCode",invitedCode);

        orderService.bindInvitedCode(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new BindInviteObserver(this,RequestMode.NO));
    }

    public void payWithPassword(String payId, String password) {
        //参数校验
        if(TextUtils.isEmpty(password)){
            getView().showToast("请输入支付密码!");
            return;
        }else if(password.length() < 8){
            getView().showToast("请输入8位数支付密码!");
            return;
        }
        //封装参数
        Map map = new HashMap<String,Object>();
        map.put("payId",payId);
        // Only the MD5 digest from Md5Utils is placed in the map, so the plain password never goes
        // into the request body.
        map.put("password",Md5Utils.md5(password));
        orderService.payByIntegral(toRequestBody(map),getView().bindUntilEvent(ActivityEvent.DESTROY), new PayPasswordObserver2(this));
    }
}
