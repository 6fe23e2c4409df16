/*
 * Runs phone-number login for a LoginView2. It validates the number before requesting an SMS code
 * or logging in, runs a once-per-second countdown, and forwards third-party login requests. A
 * failed check shows a toast and returns without sending anything. Requests go through LoginApi,
 * bound to the activity's DESTROY event, and separate callback classes handle the results.
 * sendSmsCode does not call startCountdown, so each must be called on its own.
 */
package com.solretro.app.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.selvenor.util.NetworkUtil;
import com.solretro.app.api.LoginApi;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginView2;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginView2> {

    private LoginApi model = new LoginApi();
    /**
     * Read on each startCountdown call, so changing it affects only later countdowns. With 60, the
     * observer receives ticks 0 through 59 and then completion.
     */
    long countdownSeconds = 60;

    public void sendSmsCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            if (isViewAttached()) getView().showToast("手机号不能为空！");
            return;
        }

        // Accepts exactly 11 characters starting with '1'. For example, 13800000000 passes, while
        // 1380000000 (10 digits) and 23800000000 fail. Other characters are not checked.
        if (!(mobile.length() == 11 && mobile.substring(0, 1).equals("1"))) {
            if (isViewAttached()) getView().showToast("手机号格式错误！");
            return;
        }

        // Network availability is checked only in this method. login sends its request without it.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getAppContext())) {
            getView().showToast("当前无网络！");
            return;
        }

        Map<String, Object> js = new HashMap<>();
        js.put("phone", mobile);
        // "type" is sent as the String "6", while "phone" carries the number as given.
        js.put("type", "6");
        model.sendVerifyCode(toRequestBody(js), getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseBeanCallback(this));
    }

    /**
     * Each call starts a new, independent countdown, so two calls run two at once. Ticks reach
     * VerifyCodeObserver on the Android main thread and stop when the activity reaches DESTROY.
     */
    public void startCountdown() {
        // ticks once per second, limited to countdownSeconds ticks
        Observable
                .interval(1L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new VerifyCodeObserver(this));
    }

    public void login(String mobile, String code) {
        if (TextUtils.isEmpty(mobile)) {
            if (isViewAttached()) getView().showToast("手机号不能为空！");
            return;
        }

        // Uses the same phone format rule as sendSmsCode. The code is checked only for emptiness,
        // not for length or content.
        if (!(mobile.length() == 11 && mobile.substring(0, 1).equals("1"))) {
            if (isViewAttached()) getView().showToast("手机号格式错误！");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            if (isViewAttached()) getView().showToast("验证码不能为空！");
            return;
        }

        Map<String, Object> js = new HashMap<>();
        js.put("phone", mobile);
        js.put("code", code);
        model.login(toRequestBody(js), getView().bindUntilEvent(ActivityEvent.DESTROY), new LoginCallback(this));
    }

    public void thirdPartyLogin(ThirdLoginRe re) {
        // ThirdLoginRe is sent as given, without the phone-number or network checks used above.
        model.thirdPartyLogin(re, getView().bindUntilEvent(ActivityEvent.DESTROY), new ThirdLoginCallback(this));
    }

}
