/*
 * Runs the withdrawal screen. It submits withdrawals and loads bank cards through ShopApi2, sends
 * SMS codes through LoginApi, and drives a one-second countdown. Every stream is bound to the
 * activity's destroy event and reports to BankCardBindView through its own observer, so all four
 * paths share one view.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.selvenor.util.NetworkUtil;
import com.solretro.app.api.LoginApi;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.WithdrawRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BankCardBindView;
import com.solretro.app.widget.loading.RequestMode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WithdrawPresenter extends BasePresenter<BankCardBindView> {

    private ShopApi2 withdrawService = new ShopApi2();
    private LoginApi smsService = new LoginApi();

    /**
     * Number of ticks that startCountdown takes. It is read each time startCountdown runs, so a
     * change affects only countdowns started afterwards.
     */
    long countdownSeconds = 60L;

    public void submitWithdraw(WithdrawRe request) {//提交提现请求
        withdrawService.applyWithdraw(request,getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY), new WithdrawObserver(this,RequestMode.Always));
    }

    public void loadBankCards(BaseListRe request) {
        withdrawService.getBankCards(request,getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY), new MyBankCardObserver(this,RequestMode.NO));
    }

    public void sendSmsCode(String phone) {
        if(TextUtils.isEmpty(phone)){
            if(isViewAttached()) getView().showToast("手机号不能为空！");
            return;
        }else if(phone.length() == 11 && phone.substring(0,1).equals("1")){
            if(!NetworkUtil.isNetworkAvailable(MyApplication.getAppContext())){
                getView().showToast("当前无网络！");
                return;
            }
        }else{
            if(isViewAttached()) getView().showToast("手机号格式错误！");
            return;
        }

        Map map = new HashMap<String,Object>();
        map.put("phone",phone);
        // The type is sent as the string "4", not as a number.
        map.put("type","4");
        smsService.sendSmsCode(toRequestBody(map),getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY), new SmsCodeObserver(this,RequestMode.NO));
    }

    public void startCountdown() {
        // interval(1, 1, SECONDS) emits 0, 1, 2 and so on every second after a one-second initial
        // wait. take(countdownSeconds) stops after 60 ticks, so the last value, 59, arrives about
        // 60 seconds after subscription, and the stream then completes. Ticks are observed on
        // Android's main thread and stop early if the activity is destroyed.
        Observable.interval(1L,1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new CaptchaCountdownObserver(this));
    }
}
