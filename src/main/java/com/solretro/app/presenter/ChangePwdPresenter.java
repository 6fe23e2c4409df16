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
import com.solretro.app.view.contract.ChangePwdView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Changes the logged-in user's password: an SMS code (type "3") goes to the user's phone, and the
 * code with the new password changes it. The server knows the user by the token.
 */
public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    private LoginApi model = new LoginApi();
    long countdownSeconds = 60;

    public void sendVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            if (isViewAttached()) getView().showToast("手机号不能为空！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "3");
        model.sendVerifyCode(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getView().onVerifyCodeSent(bean);
                getView().showToast(bean.getMsg());
            }

            @Override
            public void onError(String message, Object response) {
                getView().onDataEvent(message, response);
                getView().showToast(message);
            }
        });
    }

    public void startCountDown() {
        Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached()) getView().onCountDown(false, countdownSeconds + "S");
                    }

                    @Override
                    public void onNext(Long tick) {
                        if (isViewAttached()) getView().onCountDown(false, countdownSeconds - tick - 1 + "S");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().onCountDown(true, "发送");
                            getView().showToast("获取验证码失败，请重新获取！");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) getView().onCountDown(true, "发送");
                    }
                });
    }

    public void changePassword(String password, String passwordAgain, String code) {
        if (TextUtils.isEmpty(code)) {
            if (isViewAttached()) getView().showToast("验证码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            if (isViewAttached()) getView().showToast("密码不能为空！");
            return;
        }
        if (!password.equals(passwordAgain)) {
            if (isViewAttached()) getView().showToast("两次输入的密码不一致！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("password", password);
        model.changePwd(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseObserver<BaseBean>() {
            @Override
            public void onStart(Disposable d) {
                getView().onLoadStart();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                getView().showToast(bean.getMsg());
                getView().onPasswordChanged(bean);
            }

            @Override
            public void onError(String message, Object response) {
                getView().onDataEvent(message, response);
                getView().showToast(message);
            }

            @Override
            protected void onFinish() {
                if (isViewAttached()) getView().onLoadFinished();
            }
        });
    }
}
