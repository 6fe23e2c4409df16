/*
 * Validates a phone number before it requests an SMS code or binds an account, runs the resend
 * countdown, and reports problems to the LoginView as toasts. A number passes when it has 11
 * characters and starts with 1, and sending a code also needs an available network. Replies go to
 * SendCodeObserver2 and LoginObserver, and countdown ticks go to SmsCountdownObserver, which reads
 * countdownSeconds from this presenter.
 */
package com.solretro.app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.text.TextUtils;

import com.selvenor.util.NetworkUtil;
import com.solretro.app.api.LoginApi;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.requestbody.BindAccountRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhoneLoginPresenter extends BasePresenter<LoginView> {
    private LoginApi model = new LoginApi();
    /**
     * This is the countdown length in seconds and also the number of ticks taken. It is
     * package-private so that SmsCountdownObserver can read it.
     */
    long countdownSeconds = 60;

    public void sendCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            if (isViewAttached()) {
                getView().showToast("手机号不能为空！");
            }
            return;
        }
        // Only the length and the first character are checked, so 12345678901 passes, while
        // 23456789012 or a 10-digit number falls through to the format-error toast.
        if (phone.length() == 11 && phone.substring(0, 1).equals("1")) {
            if (!NetworkUtil.isNetworkAvailable(MyApplication.getAppContext())) {
                getView().showToast("当前无网络！");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("type", "5");
            model.sendVerifyCode(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new SendCodeObserver2(this));
            return;
        }
        if (isViewAttached()) {
            getView().showToast("手机号格式错误！");
        }
    }

    // Emits one tick per second, countdownSeconds times, delivered on the main thread.
    public void startCountdown() {
        // Because of the one-second initial delay, the 60S label set in onSubscribe stays for a
        // full second before 59S appears.
        Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SmsCountdownObserver(this));
    }

    public void bindAccount(BindAccountRe body){
        if (TextUtils.isEmpty(body.getPhone())) {
            if (isViewAttached()) {
                getView().showToast("手机号不能为空！");
            }
            return;
        }
        // Uses the same phone rule as sendCode, and the code is checked for emptiness only after
        // the phone passes.
        if (body.getPhone().length() == 11 && body.getPhone().substring(0, 1).equals("1")) {
            if (TextUtils.isEmpty(body.getCode())) {
                if (isViewAttached()) {
                    getView().showToast("验证码不能为空！");
                }
                return;
            }
            model.bindAccount(body, getView().bindUntilEvent(ActivityEvent.DESTROY),new LoginObserver(this));
            return;
        }
        if (isViewAttached()) {
            getView().showToast("手机号格式错误！");
        }
    }
}
