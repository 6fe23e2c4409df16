/*
 * Runs phone verification for a ModifyPasswordView. sendVerifyCode validates the number and asks
 * LoginApi for a code. startCountdown runs a timer that CountdownSubscriber shows on the send
 * button. verifyCode submits the entered code through ShopApi2. sendVerifyCode does not start the
 * countdown itself, so the view must call startCountdown separately. countdownSeconds is
 * package-visible so that CountdownSubscriber can read it.
 */
package com.solretro.app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.selvenor.util.NetworkUtil;
import com.solretro.app.api.LoginApi;
import com.solretro.app.api.ShopApi2;
import com.solretro.app.base.MyApplication;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ModifyPasswordView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhoneVerifyPresenter extends BasePresenter<ModifyPasswordView> {
    private LoginApi verifyCodeModel = new LoginApi();
    private ShopApi2 userModel = new ShopApi2();
    /**
     * Length of the countdown in seconds. It sets both the number of ticks taken and the label
     * arithmetic in CountdownSubscriber, so the two stay in step if it changes.
     */
    long countdownSeconds = 60;

    /**
     * 请求发送验证码
     *
     * @param phone 手机号
     */
    public void sendVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            if (isViewAttached())
                getView().showToast("手机号不能为空！");
            return;
        }
        // A number must have exactly 11 characters and start with "1": "10000000000" passes, while
        // "20000000000" or a 10-character number fails. Because of short-circuit evaluation,
        // substring is only reached once the length is 11, so it cannot go out of range.
        if (phone.length() != 11 || !phone.substring(0, 1).equals("1")) {
            if (isViewAttached())
                getView().showToast("手机号格式错误！");
            return;
        }
        // The network check runs after the format checks, so an offline user still sees format
        // errors first.
        if (!NetworkUtil.isNetworkConnected(MyApplication.getAppContext())) {
            getView().showToast("当前无网络！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "7");
        verifyCodeModel.sendVerifyCode(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new SendCodeObserver(this));
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // interval emits 0, 1, 2 and so on, one value per second starting after one second, and
        // take(countdownSeconds) completes after 60 values. The timer runs on a new thread, but
        // callbacks are moved to the main thread where the view can be touched, and the stream is
        // disposed when the activity is destroyed.
        Observable
                .interval(1L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CountdownSubscriber(this));
    }

    /**
     * 提交验证码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void verifyCode(String phone, String code) {
        // No validation of phone or code happens here; both are sent as given, and the reply goes
        // to VerifyCodeObserver2.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        userModel.verifyCode(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new VerifyCodeObserver2(this));
    }
}
