/*
 * Shared base for the SMS-code screens. sendCode posts the phone and code type as JSON through
 * LoginApi, then sends success to onCodeSent and failures to onRequestError, each followed by a
 * toast of the message. startCountDown ticks once a second and drives showCountDown until the send
 * button is enabled again. checkPhone and checkForm stop at the first failed check, toast the
 * reason and return false. The request and the countdown are both bound to destroyEvent, so they
 * stop once the screen is destroyed.
 */
package com.solretro.app.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.solretro.app.api.LoginApi;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.base.MvpView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * What the older password screens (register, reset, change) share: an SMS code of the screen's type
 * goes to the phone, the send button counts down, and the form is checked before it is sent. Each
 * screen's contract names the callbacks, so the subclasses hand them on.
 */
abstract class SmsCodePresenter<V extends MvpView> extends BasePresenter<V> {

    /**
     * One LoginApi per presenter; sendCode is its only use here.
     */
    final LoginApi model = new LoginApi();
    /**
     * Count of one-second ticks, read both by take and by the label arithmetic; change it before
     * startCountDown.
     */
    long countdownSeconds = 60;

    /** The screen's DESTROY event, which ends its requests. */
    abstract Object destroyEvent();

    /**
     * Runs before the success toast, with a reply whose code was 200.
     */
    abstract void onCodeSent(BaseBean bean);

    /** A failed request: the server's message and its reply (null when it did not answer). */
    abstract void onRequestError(String message, Object response);

    /**
     * enabled is false while counting and true once counting ends; text is the button label.
     */
    abstract void showCountDown(Boolean enabled, String text);

    void sendCode(String phone, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        // The no-argument BaseObserver uses RequestMode.NO, so no loading indicator is shown for
        // this request.
        model.sendVerifyCode(toRequestBody(map), getView().bindUntilEvent(destroyEvent()), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only code 200 reaches here; a 401 or 402 goes to the view's onStateChanged, and
                // neither this callback nor the toast runs.
                onCodeSent(bean);
                getView().showToast(bean.getMsg());
            }

            @Override
            public void onError(String message, Object response) {
                // response is the reply's Integer code when the server answered with an error
                // code, and null when the failure came through the one-argument onFailure.
                onRequestError(message, response);
                getView().showToast(message);
            }
        });
    }

    public void startCountDown() {
        // interval emits 0, 1, 2 and so on, starting one second after subscribe; take completes
        // after countdownSeconds values; ticks are produced on a new thread and handled on the
        // main thread.
        Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(destroyEvent()))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the full count at once, e.g. "60S", before the first tick arrives
                        // a second later.
                        if (isViewAttached()) showCountDown(false, countdownSeconds + "S");
                    }

                    @Override
                    public void onNext(Long tick) {
                        // tick starts at 0, so with 60 seconds the labels run 59S, 58S and so on,
                        // reaching 0S at tick 59, just before take completes.
                        if (isViewAttached()) showCountDown(false, countdownSeconds - tick - 1 + "S");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Turns the button back on with the send label and toasts a message
                            // asking the user to request a new code.
                            showCountDown(true, "发送");
                            getView().showToast("获取验证码失败，请重新获取！");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion after the last tick turns the button back on with the send
                        // label.
                        if (isViewAttached()) showCountDown(true, "发送");
                    }
                });
    }

    /**
     * Only the length and the first character are checked: "12345678901" passes, while a
     * 10-character text or one starting with "2" fails.
     */
    boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            if (isViewAttached()) getView().showToast("手机号不能为空！");
            return false;
        }
        if (!(phone.length() == 11 && phone.substring(0, 1).equals("1"))) {
            if (isViewAttached()) getView().showToast("手机号格式错误！");
            return false;
        }
        return true;
    }

    /** The code and the password are filled in, and the password again (null when not asked) matches. */
    boolean checkForm(String code, String password, String passwordAgain) {
        // The checks run in the order code, password, match, and only the first failure is
        // toasted.
        if (TextUtils.isEmpty(code)) {
            if (isViewAttached()) getView().showToast("验证码不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            if (isViewAttached()) getView().showToast("密码不能为空！");
            return false;
        }
        // password is known to be non-empty here, so equals cannot be called on null; passing null
        // for passwordAgain skips the match check.
        if (passwordAgain != null && !password.equals(passwordAgain)) {
            if (isViewAttached()) getView().showToast("两次输入的密码不一致！");
            return false;
        }
        return true;
    }
}
